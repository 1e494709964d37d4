package com.pelvovio.ced.data.remote

/**
 * Body of a successful reply whose content is not read.
 */
class NoContentResponse
