// Stand-in for the transport runtime's EventInternal.
package com.google.android.datatransport.runtime;

public final class EventInternal {
}
