/*
 * Data class that carries one endpoint string, with generated equality and copy.
 */
package com.briverix.bluecolibri.network.response

data class EndpointResponse(
    val endpoint: String
)
