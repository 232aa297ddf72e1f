package com.zaltatia.merge.fjords.plinks;

import androidx.annotation.NonNull;

import com.zaltatia.merge.haika.nouns.workouts.kingly.divisory.ApiProvider;
import com.zaltatia.merge.wharfie.haddest.AdReportModel;

import java.util.UUID;

/** The ad server's position config request: the position and ad type asked for, with the request's own id. */
public class AdsHttpApi implements ApiProvider {
    public final AdReportModel.Ads ads = new AdReportModel.Ads();
    public int mSyncLoad;
    public String mRequestId = UUID.randomUUID().toString();

    @NonNull
    @Override
    public String getApi() {
        return "ads/position";
    }
}
