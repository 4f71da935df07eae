/*
 * Lists files, each with a path, name, type and size. Unlike the other fields, three have setters:
 * the current size, a download flag and a go-on flag. A caller can therefore update progress on
 * the same bean it got from the list, so list items are mutable state shared with whoever holds
 * them.
 */
package com.example.roi_walter.roisdk.result;

import java.util.List;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class DivFileResult extends BaseResultModel {
    private List<FileBean> file;

    public List<FileBean> getFile() {
        return file;
    }

    public static class FileBean {
        /**
         * currFileSize and size are both doubles, so comparing them involves no integer rounding.
         * currFileSize starts at 0.0 and changes only through setCurrFileSize.
         */
        private double currFileSize;
        private String filePath;
        private boolean isDownLoad;
        private String name;
        private double size;
        private String type;
        private boolean isGoOn;

        public double getCurrFileSize() {
            return currFileSize;
        }

        public String getFilePath() {
            return filePath;
        }

        public boolean getIsDownLoad() {
            return isDownLoad;
        }

        public String getName() {
            return name;
        }

        public double getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        /**
         * The getter for isGoOn is named isGoOn() while the one for isDownLoad is getIsDownLoad();
         * both flags start false.
         */
        public boolean isGoOn() {
            return isGoOn;
        }

        public void setCurrFileSize(double currFileSize) {
            this.currFileSize = currFileSize;
        }

        public void setIsDownLoad(boolean isDownLoad) {
            this.isDownLoad = isDownLoad;
        }

        public void setIsGoOn(boolean isGoOn) {
            this.isGoOn = isGoOn;
        }
    }
}
