/*
 * Read-only model of a refused repair order that adds the refusing user's name, the refusal time,
 * the remarks and the voice clips to the fields of GuaranteeWaitDetailInfo. The clips are wrapped:
 * getFeedbackMp3Logs returns the wrapper, then getFeedbackMp3Log returns the list, and either may
 * be null.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

/**
 * A repair order that was refused (status 40): the pending order's fields plus who refused it,
 * when, why, and the refusal's voice clips.
 */
public class GuaranteeRefuseDetailInfo extends GuaranteeWaitDetailInfo {
    private String feedbackUserName;
    private String feedbackTime;
    private String feedbackRemarks;
    private FeedbackMp3LogsBean feedbackMp3Logs;

    public String getFeedbackUserName() {
        return feedbackUserName;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public String getFeedbackRemarks() {
        return feedbackRemarks;
    }

    public FeedbackMp3LogsBean getFeedbackMp3Logs() {
        return feedbackMp3Logs;
    }

    public static class FeedbackMp3LogsBean {
        private List<FeedbackMp3LogBean> feedbackMp3Log;

        public List<FeedbackMp3LogBean> getFeedbackMp3Log() {
            return feedbackMp3Log;
        }

        /**
         * Only the path of each clip is kept.
         */
        public static class FeedbackMp3LogBean {
            private String pathName;

            public String getPathName() {
                return pathName;
            }
        }
    }
}
