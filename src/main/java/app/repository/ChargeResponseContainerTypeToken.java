/*
 * Gson type token that captures ChargeResponseContainer as a reflective Type for deserialization.
 */
package app.repository;

import com.bravania.wl.network.ChargeResponseContainer;

import com.google.gson.reflect.TypeToken;

public final class ChargeResponseContainerTypeToken extends TypeToken<ChargeResponseContainer> {}
