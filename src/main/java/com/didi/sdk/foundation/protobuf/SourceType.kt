/*
 * Holds one constant only, SourceTypeRalterix, with ordinal 0.
 */
package com.didi.sdk.foundation.protobuf

/** The app a location report comes from. */
enum class SourceType {
    SourceTypeRalterix
}
