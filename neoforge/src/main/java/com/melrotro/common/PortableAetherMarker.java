/*
 * Empty marker interface implemented by the portable altar, freezer and incubator block entities.
 */
package com.melrotro.common;

public interface PortableAetherMarker {
}
