package com.dalsavo.model.institution

/**
 * Values come from Institution.getSupportedType, keyed on data_provider.
 */
enum class SupportedType {
  PLAID,
  ACORNS,
  CLARITY_OAUTH,

  // Fallback for institutions that are not supported
  NOT_SUPPORTED,
}
