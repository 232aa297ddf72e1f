package com.zaltatia.merge.fjords.plinks;

import androidx.annotation.NonNull;

import com.zaltatia.merge.haika.nouns.workouts.kingly.divisory.ApiProvider;
import com.zaltatia.merge.wharfie.haddest.AdReportModel;

import java.io.Serializable;

/** The ad server's report request: the report, its position, the request's id and A/B rule, and where it came from. */
public class ReportHttpApi implements ApiProvider, Serializable {
    private static final long serialVersionUID = 1L;

    public AdReportModel report = new AdReportModel();
    public AdReportModel.Ads ads;
    public String mABRule;
    public String mRequestId;
    public int annotation;

    public void setFrom(int from) {
        annotation = from;
    }

    @NonNull
    @Override
    public String getApi() {
        return "ads/report";
    }
}
