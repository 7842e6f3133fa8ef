/*
 * Holds a latitude/longitude pair as an immutable request input. Its marshaller writes both values
 * through the writer under the keys "lat" and "lon", and equals and hashCode make equal
 * coordinates compare and hash alike.
 */
package request.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

// Type: INPUT_OBJECT

public final class CoordinateType implements InputType {
  private final double lat;

  private final double lon;

  /**
   * Cached hash, computed lazily on the first hashCode call. Because the fields are final, the
   * value never changes after construction.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  public CoordinateType(double lat, double lon) {
    this.lat = lat;
    this.lon = lon;
  }

  public double lat() {
    return lat;
  }

  public double lon() {
    return lon;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both keys are always written, since primitive doubles cannot be absent, so a builder
        // field that was never set is sent as 0.0.
        writer.writeDouble("lat", lat);
        writer.writeDouble("lon", lon);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoordinateType) {
      CoordinateType that = (CoordinateType) o;
      // Bitwise comparison matches Double.equals: NaN equals NaN, but 0.0 and -0.0 differ, which
      // keeps equals consistent with the hash.
      return (Double.doubleToLongBits(lat) == Double.doubleToLongBits(that.lat))
       && (Double.doubleToLongBits(lon) == Double.doubleToLongBits(that.lon));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      // Multiplies by 1000003 and XORs in each field's hash in turn, with int overflow wrapping.
      // For lat 0.0 and lon 0.0 both field hashes are 0, so h becomes 1000003, then 1000003 *
      // 1000003 wrapped to -721379959.
      h *= 1000003;
      h ^= Double.valueOf(lat).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(lon).hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private double lat;

    private double lon;

    public Builder lat(double lat) {
      this.lat = lat;
      return this;
    }

    public Builder lon(double lon) {
      this.lon = lon;
      return this;
    }

    public CoordinateType build() {
      return new CoordinateType(lat, lon);
    }
  }
}
