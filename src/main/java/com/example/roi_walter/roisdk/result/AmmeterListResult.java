/*
 * Response model for a list of meters, reached through getMaterManagers().getMaterManager(), where
 * each MaterManagerBean describes one meter by id, names, location, type and range. The extra
 * wrapper level means both the wrapper and its list start out null, and neither getter checks for
 * that.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class AmmeterListResult extends BaseResultModel {
    private MaterManagersBean materManagers;

    public MaterManagersBean getMaterManagers() {
        return materManagers;
    }

    public static class MaterManagersBean {
        private List<MaterManagerBean> materManager;

        public List<MaterManagerBean> getMaterManager() {
            return materManager;
        }

        public static class MaterManagerBean {
            private String createTime;
            /**
             * id is the only int field. Everything else, rangeId included, is a String, so
             * matching a range by id compares text.
             */
            private int id;
            private String itemName;
            private String locationName;
            private String meterTypeName;
            private String name;
            private String rangeId;
            private String rangeName;
            /**
             * rangeType and type are separate fields, and the code gives no meaning to their
             * values.
             */
            private String rangeType;
            private String type;

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getItemName() {
                return itemName;
            }

            public String getLocationName() {
                return locationName;
            }

            public String getMeterTypeName() {
                return meterTypeName;
            }

            public String getName() {
                return name;
            }

            public String getRangeId() {
                return rangeId;
            }

            public String getRangeName() {
                return rangeName;
            }

            public String getRangeType() {
                return rangeType;
            }

            public String getType() {
                return type;
            }
        }
    }
}
