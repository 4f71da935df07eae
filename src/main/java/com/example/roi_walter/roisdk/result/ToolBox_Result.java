/*
 * Read-only holder for a list of files, each described by creation time, creator name, path, name,
 * size and type, all kept as strings.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class ToolBox_Result extends BaseResultModel {
    private List<FileBean> file;

    public List<FileBean> getFile() {
        return file;
    }

    public static class FileBean {
        private String createTime;
        private String createUserName;
        private String filePath;
        private String name;
        /**
         * Size is a string, not a number, so any arithmetic or sorting by size needs parsing
         * first.
         */
        private String size;
        private String type;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        public String getSize() {
            return size;
        }

        public String getType() {
            return type;
        }
    }
}
