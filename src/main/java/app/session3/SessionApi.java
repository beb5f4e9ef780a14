/*
 * A session contract: read its id, whether it is active and its SDK status, and set its name.
 */
package app.session3;

import app.config2.SdkStatus;

public interface SessionApi {
    String getId();

    boolean isActive();

    SdkStatus getStatus();

    void setName(String str);
}
