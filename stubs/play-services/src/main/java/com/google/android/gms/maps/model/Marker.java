/*
 * Stand-in for the Maps SDK's marker (Google Play services, which the host lacks): it holds what
 * it is given (position, icon, tag, title, snippet, visibility, z-index) on the map stand-in.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;
    private String title;
    private String snippet;
    private boolean visible;
    private float zIndex;
    private boolean infoWindowShown;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        icon = options.getIcon();
        title = options.getTitle();
        snippet = options.getSnippet();
        visible = options.isVisible();
        zIndex = options.getZIndex();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /**
     * In this stub showInfoWindow only sets a flag that isInfoWindowShown reports, and nothing is
     * drawn, whereas the Maps SDK opens the marker's info window on the map.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void remove() {
        map.removed(this);
    }
}
