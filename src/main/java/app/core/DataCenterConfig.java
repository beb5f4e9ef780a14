package app.core;

import app.datacenter.DataCenter;

/**
 * Holds default configuration values.
 */
public abstract class DataCenterConfig {
    /**
     * Default data center.
     */
    public static final DataCenter DEFAULT_DATA_CENTER = DataCenter.DATA_CENTER_1;


}
