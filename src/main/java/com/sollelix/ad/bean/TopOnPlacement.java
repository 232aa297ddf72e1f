package com.sollelix.ad.bean;

/** A TopOn ad placement: the id its slots load. */
public class TopOnPlacement
{
    private final String placementId;

    public TopOnPlacement(String placementId)
    {
        this.placementId = placementId;
    }

    public String getPlacementId()
    {
        return this.placementId;
    }
}
