package com.zaltatia.merge.oryctics.regrow;

/** The ad server's answer to a report; the app reads nothing from it. */
public class AdSettings {
}
