/*
 * Describes a rating range for a request filter, with the bounds after and before each wrapped in
 * an Input so a bound can be left out entirely rather than sent. The Builder starts both bounds
 * absent, and the marshaller writes only bounds marked defined. A range built with only after(3.5)
 * therefore sends just "after".
 */
package request.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Type: INPUT_OBJECT

public final class FilterRangeRating implements InputType {
  private final Input<Double> after;

  private final Input<Double> before;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  public FilterRangeRating(Input<Double> after, Input<Double> before) {
    this.after = after;
    this.before = before;
  }

  /**
   * Returns null both when the bound is absent and when it was set to null, so the two cases
   * cannot be told apart through this accessor.
   */
  public @Nullable Double after() {
    return this.after.value;
  }

  public @Nullable Double before() {
    return this.before.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping undefined bounds keeps absent fields out of the written object. A bound set
        // through after(null) is defined and is written with a null value.
        if (after.defined) {
          writer.writeDouble("after", after.value);
        }
        if (before.defined) {
          writer.writeDouble("before", before.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterRangeRating) {
      FilterRangeRating that = (FilterRangeRating) o;
      return this.after.equals(that.after)
       && this.before.equals(that.before);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is memoized, since both Input fields are final references, and it is built from
    // their own hashCode values.
    if (!hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= after.hashCode();
      h$ *= 1000003;
      h$ ^= before.hashCode();
      hashCode = h$;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<Double> after = Input.absent();

    private Input<Double> before = Input.absent();

    public Builder after(@Nullable Double after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Takes a prepared Input, absent or not, and fails fast with a NullPointerException when the
     * Input reference itself is null.
     */
    public Builder afterInput(@NotNull Input<Double> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder before(@Nullable Double before) {
      this.before = Input.fromNullable(before);
      return this;
    }

    public Builder beforeInput(@NotNull Input<Double> before) {
      this.before = Utils.checkNotNull(before, "before == null");
      return this;
    }

    public FilterRangeRating build() {
      return new FilterRangeRating(after, before);
    }
  }
}
