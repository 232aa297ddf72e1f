package com.zaltatia.merge.unfret.piquero.estafa.daube;

import com.zaltatia.merge.fjords.plinks.ReportHttpApi;

import java.io.Serializable;
import java.util.List;

/** The install reports waiting for their advertised app to be installed, kept in the app's store. */
public class InstallCache implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ReportHttpApi> packageList;

    public List<ReportHttpApi> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<ReportHttpApi> packageList) {
        this.packageList = packageList;
    }
}
