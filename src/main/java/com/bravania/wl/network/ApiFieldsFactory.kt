/*
 * Declares an empty class whose companion object has no members.
 */
package com.bravania.wl.network

class ApiFieldsFactory {
    companion object {}
}
