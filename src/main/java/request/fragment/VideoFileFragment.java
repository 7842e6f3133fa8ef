package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import request.type.*;

public class VideoFileFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment VideoFileFragment on VideoFile {\n"
        + "  __typename\n"
        + "  url\n"
        + "  formats\n"
        + "  size\n"
        + "  width\n"
        + "  height\n"
        + "  quality\n"
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("formats", "formats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("quality", "quality", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String url;
  @Nullable final String formats;
  @Nullable final Integer size;
  @Nullable final Integer width;
  @Nullable final Integer height;
  @Nullable final String quality;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public VideoFileFragment(String __typename, String url, String formats, Integer size, Integer width, Integer height, String quality) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.url = url;
    this.formats = formats;
    this.size = size;
    this.width = width;
    this.height = height;
    this.quality = quality;
  }
  public String __typename() { return this.__typename; }
  public String url() { return this.url; }
  public String formats() { return this.formats; }
  public Integer size() { return this.size; }
  public Integer width() { return this.width; }
  public Integer height() { return this.height; }
  public String quality() { return this.quality; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], url);
      writer.writeString($responseFields[2], formats);
      writer.writeInt($responseFields[3], size);
      writer.writeInt($responseFields[4], width);
      writer.writeInt($responseFields[5], height);
      writer.writeString($responseFields[6], quality);
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "VideoFileFragment{" + "__typename=" + __typename + ", url=" + url + ", formats=" + formats + ", size=" + size + ", width=" + width + ", height=" + height + ", quality=" + quality + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof VideoFileFragment) { VideoFileFragment that = (VideoFileFragment) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.formats == null ? that.formats == null : this.formats.equals(that.formats)) && (this.size == null ? that.size == null : this.size.equals(that.size)) && (this.width == null ? that.width == null : this.width.equals(that.width)) && (this.height == null ? that.height == null : this.height.equals(that.height)) && (this.quality == null ? that.quality == null : this.quality.equals(that.quality)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003; h ^= (formats == null) ? 0 : formats.hashCode();
      h *= 1000003; h ^= (size == null) ? 0 : size.hashCode();
      h *= 1000003; h ^= (width == null) ? 0 : width.hashCode();
      h *= 1000003; h ^= (height == null) ? 0 : height.hashCode();
      h *= 1000003; h ^= (quality == null) ? 0 : quality.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<VideoFileFragment> {
    @Override public VideoFileFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String url = reader.readString($responseFields[1]);
      final String formats = reader.readString($responseFields[2]);
      final Integer size = reader.readInt($responseFields[3]);
      final Integer width = reader.readInt($responseFields[4]);
      final Integer height = reader.readInt($responseFields[5]);
      final String quality = reader.readString($responseFields[6]);
      return new VideoFileFragment(__typename, url, formats, size, width, height, quality);
    }
  }
}
