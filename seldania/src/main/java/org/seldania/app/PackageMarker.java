package org.seldania.app;

/**
 * A dummy interface used to mark packages used for Spring component scanning.
 */
public interface PackageMarker {

}
