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

public class TagFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment TagFragment on Tag {\n"
        + "  __typename\n"
        + "  internalId\n"
        + "  scope\n"
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("scope", "scope", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final Integer internalId;
  @Nullable final String scope;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public TagFragment(String __typename, Integer internalId, String scope) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.internalId = internalId;
    this.scope = scope;
  }
  public String __typename() { return this.__typename; }
  public Integer internalId() { return this.internalId; }
  public String scope() { return this.scope; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeInt($responseFields[1], internalId);
      writer.writeString($responseFields[2], scope);
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "TagFragment{" + "__typename=" + __typename + ", internalId=" + internalId + ", scope=" + scope + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof TagFragment) { TagFragment that = (TagFragment) o; return this.__typename.equals(that.__typename) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.scope == null ? that.scope == null : this.scope.equals(that.scope)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
      h *= 1000003; h ^= (scope == null) ? 0 : scope.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<TagFragment> {
    @Override public TagFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer internalId = reader.readInt($responseFields[1]);
      final String scope = reader.readString($responseFields[2]);
      return new TagFragment(__typename, internalId, scope);
    }
  }
}
