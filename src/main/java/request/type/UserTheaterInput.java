/*
 * Immutable GraphQL input object holding one required theater id. The Builder collects the id,
 * build rejects null before constructing, and marshaller always writes the id as the id_theater
 * string field; equals and hashCode depend on it alone.
 */
package request.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * User Theater input fields
 */
public final class UserTheaterInput implements InputType {
  /**
   * Callers of the public constructor must pass a non-null value, because equals and hashCode
   * dereference it; only build checks it.
   */
  private final @NotNull String id_theater;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public UserTheaterInput(@NotNull String id_theater) {
    this.id_theater = id_theater;
  }

  public @NotNull String id_theater() {
    return this.id_theater;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, with no defined check, since the field is required.
        writer.writeString("id_theater", id_theater);
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof UserTheaterInput) {
      UserTheaterInput that = (UserTheaterInput) o;
      return this.id_theater.equals(that.id_theater);
    }
    return false;
  }

  @Override public int hashCode() {
    // Cached after the first call: 1000003 XOR the id's String hash, e.g. a hash of 5 gives
    // 1000003 ^ 5 = 1000006.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id_theater.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String id_theater;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check runs only in build.
     */
    public Builder id_theater(@NotNull String id_theater) {
      this.id_theater = id_theater;
      return this;
    }

    public UserTheaterInput build() {
      // Throws before construction if the id was never set or was set to null.
      Utils.checkNotNull(id_theater, "id_theater == null");
      return new UserTheaterInput(id_theater);
    }
  }
}
