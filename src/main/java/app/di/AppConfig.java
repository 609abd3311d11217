/*
 * Holds fixed build settings as compile-time constants: base addresses for the API, H5 pages,
 * mobile site and socket stream, plus identifiers, flags, a limit, version and channel names.
 */
package app.di;

public final class AppConfig {

    /**
     * The API, H5 and mobile base addresses end with a slash, so relative paths can be appended
     * directly.
     */
    public static final String API_BASE_URL = "https://dncapi.coinboard.example/";

    public static final String APPLICATION_ID = "com.dorbedex";

    public static final String APP_ID = "YOUR_APP_ID";

    public static final String BUILD_TYPE = "release";

    /**
     * DEBUG and ENABLE_LOG are both false, which matches the release BUILD_TYPE and FLAVOR.
     */
    public static final boolean DEBUG = false;

    public static final String H5_BASE_URL = "https://h5.coinboard.example/";

    public static final String MOBILE_BASE_URL = "https://m.coinboard.example/";

    public static final String SOCKET_URL = "https://ws.coinboard.example/doopstream";

    /**
     * Nothing in this class reads or decodes this string.
     */
    public static final String ENCODED_BLOB = "GBvsACRHDRYAdFkY6a23/X5Nk4bypjZVs69tT7hJycqDKecralXLhAPLkJjZJ6aplnTZdleAF47hditxQNhU1PEKwLPtJwEtT2kGiokoN5rA6sYX8MO3eHMuPNUum9DMQGdXw26oqwa3dZNcHXTPKZmqW6bX5Lluy9XAcAKe6Wys5EI9TqynmZRwhf4/4hb5xqJ1koYcnVPfBeAdbgQSjfpca0ojk0KQd9BC96g+JybgGwkN3ZB22W8vw05LyCZMtMwN9wwb/MYdPK4wQZpSMgocTY1JjUR3/ZOg4hVYDTMMkfG+TXCxwG1mXpz9AAgbzzD5jiQz7dbJnZu1VM73aCL1KmczxsjmWut8MErpbsB3s3zFwiDm52yy0j+CvUCc0rCWjJL1FRs8tvcGtW7ohgAce1shIeFo/XYCc9MYcVz64jv6EL/94Ejivd5AlsUQ+w6VVpnjQWuQqaduCFs5rOqbW724FzJlKO2XCWhZjS2UDWxx4YJGZoqW3tePGpFO4JYUOdbtGFQuJ7xFwfWU+g==";

    public static final boolean ENABLE_LOG = false;

    public static final String FLAVOR = "release";

    public static final int LIMIT = 255;

    public static final String VERSION_NAME = "3.3.6";

    public static final String CHANNEL = "fxh_wap";

}
