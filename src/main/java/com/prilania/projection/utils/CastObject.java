/*
 * Immutable media descriptions for casting. CastVideo can only be made through newInstance,
 * because its constructor is private, and its getters return the three strings exactly as they
 * were passed.
 */
package com.prilania.projection.utils;

/**
 * What the cast screens hand to the cast manager: the media address, an id and a title.
 */
public class CastObject {

    public static class CastVideo {
        private final String url;
        private final String id;
        private final String name;

        private CastVideo(String url, String id, String name) {
            this.url = url;
            this.id = id;
            this.name = name;
        }

        /**
         * Nothing is checked here, so null or empty strings are kept and returned as they are.
         */
        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
