// Stand-in for XUpdate (not served): an update failure with its numeric code.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    public static final class ERROR {
        public static final int DOWNLOAD_FAILED = 4000;
        public static final int INSTALL_FAILED = 5000;
    }

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
