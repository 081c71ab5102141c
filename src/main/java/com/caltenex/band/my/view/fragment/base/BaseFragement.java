/*
 * Empty base class that the GPS run fragments extend.
 */
package com.caltenex.band.my.view.fragment.base;

import android.support.v4.app.Fragment;

public class BaseFragement extends Fragment {
}
