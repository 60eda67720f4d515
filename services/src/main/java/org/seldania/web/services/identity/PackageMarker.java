package org.seldania.web.services.identity;

/**
 * Marker interface used to locate this package for component scanning.
 *
 */
public interface PackageMarker {

}
