/*
 * Outer holder for BandOperationItem, a row made of a name id, a new-version flag and a background
 * id that are set at construction.
 */
package com.caltenex.band.my.model;

public class BandOperationModel {

    /**
     * There are no setters, so an item never changes once it is built.
     */
    public static class BandOperationItem {
        private int name;
        private boolean newVersion;
        private int itemBg;

        public BandOperationItem(int name, boolean newVersion, int itemBg) {
            this.name = name;
            this.newVersion = newVersion;
            this.itemBg = itemBg;
        }

        public int getName() {
            return name;
        }

        public boolean isNewVersion() {
            return newVersion;
        }

        public int getItemBg() {
            return itemBg;
        }
    }
}
