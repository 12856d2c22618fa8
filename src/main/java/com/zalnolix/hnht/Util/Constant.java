package com.zalnolix.hnht.Util;

public class Constant {
    // The server address is the setting "hnht.server" (a system property), so a run can point it at
    // another machine; without it the app uses its own server.
    public static String URLServer = System.getProperty("hnht.server", "http://203.0.113.10:8080/");
    public static String URLImage = URLServer + "api/file/hinhanh/";
    public static String URLBanner = URLServer + "api/file/banner/";
    public static String URLLichSuKien = URLServer + "api/file/lichsukien/";
    public static String URLDocument = URLServer + "api/file/tailieu/";
    public static String URLFile = URLServer + "api/file/download?path=";
    public static String URLNewspaper = URLServer + "api/news?token=";

    public static String TopicFCM = "HNHT";
}
