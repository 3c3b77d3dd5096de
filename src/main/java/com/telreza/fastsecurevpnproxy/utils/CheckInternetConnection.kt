package com.telreza.fastsecurevpnproxy.utils

/**
 * MainActivity only holds a field of this type and calls nothing on it, so it has no members.
 */
class CheckInternetConnection
