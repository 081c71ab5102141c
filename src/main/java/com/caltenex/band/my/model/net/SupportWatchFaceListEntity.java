/*
 * Holds a list of watch faces, each with an id, file and preview string, plus a total count.
 * Nothing in the class assigns the fields, so they stay null or zero until populated from outside.
 */
package com.caltenex.band.my.model.net;

import java.util.List;

public class SupportWatchFaceListEntity {
    private List<FacesBean> faces;
    private int total;

    public List<FacesBean> getFaces() {
        return faces;
    }

    public int getTotal() {
        return total;
    }

    public static class FacesBean {
        private int id;
        private String file;
        private String preview;

        public int getId() {
            return id;
        }

        public String getFile() {
            return file;
        }

        public String getPreview() {
            return preview;
        }
    }
}
