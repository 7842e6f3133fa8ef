/*
 * Immutable GraphQL input object carrying an optional list of shared activity types. The Builder
 * starts with the list absent, either setter replaces it, and build wraps the current Input into a
 * new instance. When the request is serialized, marshaller writes the activities field only if the
 * Input is defined, emitting each item's raw string.
 */
package request.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User sharing preferences input fields
 */
public final class UserSharingPreferencesInput implements InputType {
  /**
   * Holds both the list and whether it was set at all; an undefined Input means the key is left
   * out of the request rather than sent as null.
   */
  private final Input<List<UserSharedActivityType>> activities;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public UserSharingPreferencesInput(Input<List<UserSharedActivityType>> activities) {
    this.activities = activities;
  }

  public @Nullable List<UserSharedActivityType> activities() {
    return this.activities.value;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // A defined Input with a null value still reaches writeList, but with a null list writer,
        // so the field is written as null.
        if (activities.defined) {
          writer.writeList("activities", activities.value != null ? new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (UserSharedActivityType $item : activities.value) {
                // Null items are written as null entries, not dropped, so the output list keeps
                // its length.
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof UserSharingPreferencesInput) {
      UserSharingPreferencesInput that = (UserSharingPreferencesInput) o;
      return this.activities.equals(that.activities);
    }
    return false;
  }

  @Override public int hashCode() {
    // Computed on the first call and then cached: 1 * 1000003 = 1000003, XORed with the Input's
    // hash, e.g. 1000003 when that hash is 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= activities.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * With no setter called, build yields an instance whose activities field is never written.
     */
    private Input<List<UserSharedActivityType>> activities = Input.absent();

    Builder() {
    }

    public Builder activities(@Nullable List<UserSharedActivityType> activities) {
      // fromNullable marks the value as defined even for null, so passing null sends an explicit
      // null instead of omitting the field.
      this.activities = Input.fromNullable(activities);
      return this;
    }

    public Builder activitiesInput(@NotNull Input<List<UserSharedActivityType>> activities) {
      // Only the Input wrapper must be non-null; the value inside it may still be null or absent.
      this.activities = Utils.checkNotNull(activities, "activities == null");
      return this;
    }

    public UserSharingPreferencesInput build() {
      return new UserSharingPreferencesInput(activities);
    }
  }
}
