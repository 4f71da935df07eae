/*
 * Response model for a contract's attached files, each ContractFileBean holding a name, a download
 * path and sizes. Unlike the other models, four fields have setters, so callers can update
 * currFileSize, size and the two flags on the same objects after they are received.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class ContractEnclosure_Result extends BaseResultModel {
    private List<ContractFileBean> contractFile;

    public List<ContractFileBean> getContractFile() {
        return contractFile;
    }

    public static class ContractFileBean {
        /**
         * fileSize has no setter, while currFileSize and size do, so only the latter two can
         * change after the object is filled.
         */
        private double currFileSize;
        private String downloadPath;
        private String fileName;
        private double fileSize;
        private boolean isDownLoad;
        private boolean isGoOn;
        private double size;

        public double getCurrFileSize() {
            return currFileSize;
        }

        public String getDownloadPath() {
            return downloadPath;
        }

        public String getFileName() {
            return fileName;
        }

        public double getFileSize() {
            return fileSize;
        }

        /**
         * The getter for isDownLoad is named getIsDownLoad, while isGoOn is read by isGoOn and set
         * by setIsGoOn.
         */
        public boolean getIsDownLoad() {
            return isDownLoad;
        }

        public boolean isGoOn() {
            return isGoOn;
        }

        public double getSize() {
            return size;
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

        public void setSize(double size) {
            this.size = size;
        }
    }
}
