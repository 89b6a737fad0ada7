/*
 * Gson type token that captures ChargeResponseContainer as a Type; StartChargeJob uses it to
 * decode the start-charge error body.
 */
package app.repository;

import com.bravania.wl.network.ChargeResponseContainer;

import com.google.gson.reflect.TypeToken;

public final class StartChargeResponseTypeToken extends TypeToken<ChargeResponseContainer> {}
