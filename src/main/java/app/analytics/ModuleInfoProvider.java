/*
 * Contract for supplying module information as an untyped List.
 */
package app.analytics;

import java.util.List;

public interface ModuleInfoProvider {
    List getModuleInfo();
}
