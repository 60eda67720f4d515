package org.seldania.web.services;

/**
 * A dummy interface used to mark packages used for Spring component scanning.
 */
public interface PackageMarker {

}
