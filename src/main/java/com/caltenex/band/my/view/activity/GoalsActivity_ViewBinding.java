/*
 * Binds GoalsActivity's five display fields and routes clicks on its three goal rows to the
 * matching click methods. The constructor looks up each view by id in the given root and installs
 * a debouncing click listener on each row. The row views are kept so unbind can remove those
 * listeners before clearing every reference. unbind may be called only once.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.blulory.R;

public class GoalsActivity_ViewBinding implements Unbinder {
  private GoalsActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners.
   */
  private View viewGoalSleep;

  private View viewGoalSteps;

  private View viewGoalWaterIntake;

  @UiThread
  public GoalsActivity_ViewBinding(final GoalsActivity target, View source) {
    this.target = target;

    // Reused for each row in turn; each row is stored in its own field before the next lookup
    // overwrites this variable.
    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvGoalSteps = Utils.findRequiredViewAsType(source, R.id.tv_goal_steps, "field 'tvGoalSteps'", TextView.class);
    target.tvGoalSleep = Utils.findRequiredViewAsType(source, R.id.tv_goal_sleep, "field 'tvGoalSleep'", TextView.class);
    target.tvGoalWaterIntake = Utils.findRequiredViewAsType(source, R.id.tv_goal_water_intake, "field 'tvGoalWaterIntake'", TextView.class);
    // Fails with the quoted method name if the row id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_goal_steps, "method 'onGoalStepsClicked'");
    viewGoalSteps = view;
    // Debounced, so a rapid second tap is dropped rather than opening a second dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoalStepsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goal_sleep, "method 'onGoalSleepClicked'");
    viewGoalSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoalSleepClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goal_water_intake, "method 'onGoalWaterIntakeClicked'");
    viewGoalWaterIntake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoalWaterIntakeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalsActivity target = this.target;
    // Fails on a second call, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvGoalSteps = null;
    target.tvGoalSleep = null;
    target.tvGoalWaterIntake = null;

    // Listeners are removed before the references are dropped, so the row views no longer hold the
    // activity through the anonymous listeners, which capture target.
    viewGoalSteps.setOnClickListener(null);
    viewGoalSteps = null;
    viewGoalSleep.setOnClickListener(null);
    viewGoalSleep = null;
    viewGoalWaterIntake.setOnClickListener(null);
    viewGoalWaterIntake = null;
  }
}
