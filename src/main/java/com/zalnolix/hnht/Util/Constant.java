package com.zalnolix.hnht.Util;

public class Constant {
    public static String URLServer = "http://203.0.113.10:8080/";
    public static String URLImage = URLServer + "api/file/hinhanh/";
    public static String URLBanner = URLServer + "api/file/banner/";
    public static String URLLichSuKien = URLServer + "api/file/lichsukien/";
    public static String URLDocument = URLServer + "api/file/tailieu/";
    public static String URLFile = URLServer + "api/file/download?path=";

    public static String TopicFCM = "HNHT";
}
