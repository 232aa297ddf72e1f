package com.zaltatia.merge.wharfie.haddest;

import java.io.Serializable;

/** One ad event report: what happened, when, for which position and union ad. */
public class AdReportModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public long eventTime;
    public int eventType;
    public String unionName;
    public String unionId;
    public String reqId;
    public String mABRule;
    public int annotation;
    public String metaPackageName;
    public double ecpm;
    public Ads ads;

    /** The position a report is about. */
    public static class Ads implements Serializable {
        private static final long serialVersionUID = 1L;

        public String pid91;
        public String positionId;
        public int adType;
        public String mediationPlatform;
    }
}
