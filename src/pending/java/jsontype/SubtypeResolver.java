/*
 * Abstract contract for finding the subtypes of a base type, starting either from a session
 * context or from a property context; both methods also take the settings and return raw
 * ArrayLists.
 */
package jsontype;

import java.util.ArrayList;

import config.Settings;
import mapping.PropertyContext;
import mapping.RequestBuilder;
import mapping.SessionContext;

public abstract class SubtypeResolver {

  public abstract ArrayList findSubtypesForClass(
          SessionContext sessionContext,
          Settings config,
          RequestBuilder baseType
  );

  public abstract ArrayList findSubtypesForProperty(
          PropertyContext property,
          Settings config,
          RequestBuilder baseType
  );
}
