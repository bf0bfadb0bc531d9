/*
 * Extends ApplicationServices and declares no members of its own.
 */
package com.talvario.ipragazb2b.data.network;

import com.talvario.ipragazb2b.data.network.services.ApplicationServices;

public interface ApiServices extends ApplicationServices {

}
