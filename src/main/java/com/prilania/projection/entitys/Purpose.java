/*
 * Enum with one constant, CHOOSE_DEVICE, usable as a serializable purpose tag.
 */
package com.prilania.projection.entitys;

import java.io.Serializable;

public enum Purpose implements Serializable {
    CHOOSE_DEVICE;
}
