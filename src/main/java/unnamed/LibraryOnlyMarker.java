package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Empty marker interface restricted to library-internal use.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyMarker
{
}
