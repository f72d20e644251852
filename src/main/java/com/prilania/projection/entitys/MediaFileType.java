/*
 * Media kinds; adapters switch on these to choose thumbnail and layout.
 */
package com.prilania.projection.entitys;

public enum MediaFileType {
    IMAGE, AUDIO, VIDEO;

}
