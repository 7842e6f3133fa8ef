/*
 * Defines a GraphQL mutation that sends one UserTheaterInput as the variable theater to
 * addUserTheater and reads back that object's __typename and id. A caller builds it through the
 * constructor or Builder, and the input is wrapped in Variables. composeRequestBody then
 * serializes the document text, operation id and Variables.marshaller output through
 * OperationRequestBodyComposer. parse hands the response bytes to SimpleOperationResponseParser,
 * which uses responseFieldMapper to run Data.Mapper and then AddUserTheater.Mapper. Each mapper
 * reads by position from its class's static $responseFields array. Data and AddUserTheater keep
 * final fields and cache their toString and hashCode results after first use.
 */
package request;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;
import request.type.UserTheaterInput;

public final class MACAddUserTheaterMutation implements Mutation<MACAddUserTheaterMutation.Data, MACAddUserTheaterMutation.Data, MACAddUserTheaterMutation.Variables> {
    /**
     * Returned by operationId() and handed to the request body composer alongside the document; it
     * is a fixed string, so it has to be changed together with QUERY_DOCUMENT whenever the
     * document text changes.
     */
    public static final String OPERATION_ID = "09edd7ce90129f1f3e7d2195b4aceed930421bebb347cb6b6fc40ad3c2002d50";

    /**
     * Minified once at class load. The variable name $theater here must match the "theater" key
     * used in Variables.valueMap, in the marshaller, and in the variableName entry of
     * Data.$responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation MACAddUserTheater($theater: UserTheaterInput!) {\n"
            + "  addUserTheater(input: $theater) {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "MACAddUserTheater";
        }
    };

    private final MACAddUserTheaterMutation.Variables variables;

    /**
     * Rejecting null here keeps Variables from ever holding null; otherwise the failure would
     * surface later, when marshal calls theater.marshaller().
     */
    public MACAddUserTheaterMutation(@NotNull UserTheaterInput theater) {
        Utils.checkNotNull(theater, "theater == null");
        this.variables = new MACAddUserTheaterMutation.Variables(theater);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped type in this Mutation's type parameters, so wrapping is
     * the identity.
     */
    public MACAddUserTheaterMutation.Data wrapData(MACAddUserTheaterMutation.Data data) {
        return data;
    }

    /**
     * A fresh mapper per call; each one carries its own nested AddUserTheater mapper.
     */
    public ResponseFieldMapper<MACAddUserTheaterMutation.Data> responseFieldMapper() {
        return new MACAddUserTheaterMutation.Data.Mapper();
    }

    @NotNull
    public ByteString composeRequestBody() {
        // Defaults: no automatic persisted queries, the full document text included, and the
        // default scalar adapters used for CustomType.ID.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    public Response<MACAddUserTheaterMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
        // The bytes are copied into an okio Buffer so every parse overload ends in the
        // BufferedSource version below.
        return this.parse((BufferedSource)(new Buffer()).write(byteString), ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<MACAddUserTheaterMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return this.parse((BufferedSource)(new Buffer()).write(byteString), scalarTypeAdapters);
    }

    @NotNull
    public Response<MACAddUserTheaterMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<MACAddUserTheaterMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser drives responseFieldMapper() to build Data and returns it wrapped in a
        // Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public MACAddUserTheaterMutation.Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static MACAddUserTheaterMutation.Builder builder() {
        return new MACAddUserTheaterMutation.Builder();
    }

    public static final class Variables extends Operation.Variables {
        @NotNull
        private final UserTheaterInput theater;
        /**
         * Insertion-ordered and transient; callers only get a read-only view of it from
         * valueMap().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(@NotNull UserTheaterInput theater) {
            this.theater = theater;
            // The key must equal the $theater variable name in QUERY_DOCUMENT.
            this.valueMap.put("theater", theater);
        }

        @NotNull
        public UserTheaterInput theater() {
            return this.theater;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The nested input object is serialized by UserTheaterInput's own marshaller
                    // under the same variable name.
                    writer.writeObject("theater", Variables.this.theater.marshaller());
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Despite the annotation, this field is null until theater(...) is called.
         */
        @NotNull
        private UserTheaterInput theater;

        Builder() {
        }

        public MACAddUserTheaterMutation.Builder theater(@NotNull UserTheaterInput theater) {
            this.theater = theater;
            return this;
        }

        public MACAddUserTheaterMutation build() {
            // build() fails if theater(...) was never called, matching the constructor's own null
            // check.
            Utils.checkNotNull(this.theater, "theater == null");
            return new MACAddUserTheaterMutation(this.theater);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Nullable because the field descriptor below marks addUserTheater as optional.
         */
        final @Nullable
        MACAddUserTheaterMutation.AddUserTheater addUserTheater;

        /**
         * The single descriptor gives the response name and field name "addUserTheater", an
         * argument map {input: {kind: Variable, variableName: theater}} binding input to the
         * mutation variable, optional = true, and no conditions.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("addUserTheater", "addUserTheater", (new UnmodifiableMapBuilder(1)).put("input", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "theater").build()).build(), true, Collections.emptyList())};
        /**
         * These caches are volatile so a value computed on one thread is visible to others. Two
         * threads may both compute it, but they produce equal results because addUserTheater is
         * final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable MACAddUserTheaterMutation.AddUserTheater addUserTheater) {
            this.addUserTheater = addUserTheater;
        }

        @Nullable
        public MACAddUserTheaterMutation.AddUserTheater addUserTheater() {
            return this.addUserTheater;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null child is written as a null object rather than invoking a marshaller.
                    writer.writeObject(Data.$responseFields[0], Data.this.addUserTheater != null ? Data.this.addUserTheater.marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built lazily on first call and reused, which stays correct because the field never
            // changes.
            if (this.$toString == null) {
                this.$toString = "Data{addUserTheater=" + this.addUserTheater + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MACAddUserTheaterMutation.Data) {
                    MACAddUserTheaterMutation.Data that = (MACAddUserTheaterMutation.Data)o;
                    return this.addUserTheater == null ? that.addUserTheater == null : this.addUserTheater.equals(that.addUserTheater);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Trace: h = 1 * 1000003 = 1000003, then it is XORed with the child's hash. A null
                // child leaves 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.addUserTheater == null ? 0 : this.addUserTheater.hashCode();
                // The value is stored before the flag, so a thread that sees $hashCodeMemoized
                // true through the volatile read also sees $hashCode.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<MACAddUserTheaterMutation.Data> {
            /**
             * One child mapper is created per Data.Mapper and reused for every map call.
             */
            final MACAddUserTheaterMutation.AddUserTheater.Mapper addUserTheaterFieldMapper = new MACAddUserTheaterMutation.AddUserTheater.Mapper();

            public Mapper() {
            }

            public MACAddUserTheaterMutation.Data map(ResponseReader reader) {
                // The anonymous ObjectReader delegates the nested object to the shared child
                // mapper, so field reading for addUserTheater lives in AddUserTheater.Mapper.
                MACAddUserTheaterMutation.AddUserTheater addUserTheater = (MACAddUserTheaterMutation.AddUserTheater)reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<MACAddUserTheaterMutation.AddUserTheater>() {
                    public MACAddUserTheaterMutation.AddUserTheater read(ResponseReader reader) {
                        return Mapper.this.addUserTheaterFieldMapper.map(reader);
                    }
                });
                return new MACAddUserTheaterMutation.Data(addUserTheater);
            }
        }
    }

    public static class AddUserTheater {
        @NotNull
        final String __typename;
        @NotNull
        final String id;

        /**
         * The order matters: the marshaller and mapper address __typename as [0] and id as [1].
         * Both are non-optional, and id is read through the CustomType.ID scalar adapter.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AddUserTheater(@NotNull String __typename, @NotNull String id) {
            // Both checks throw on null, so a response lacking either field makes Mapper.map fail
            // instead of producing a half-filled object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AddUserTheater.$responseFields[0], AddUserTheater.this.__typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, the subtype
                    // produced by ResponseField.forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField)AddUserTheater.$responseFields[1], AddUserTheater.this.id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AddUserTheater{__typename=" + this.__typename + ", id=" + this.id + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MACAddUserTheaterMutation.AddUserTheater) {
                    MACAddUserTheaterMutation.AddUserTheater that = (MACAddUserTheaterMutation.AddUserTheater)o;
                    // No null guards are needed since the constructor forbids null in both fields.
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Trace: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ idHash, with int
                // multiplication wrapping silently on overflow.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<MACAddUserTheaterMutation.AddUserTheater> {
            public Mapper() {
            }

            public MACAddUserTheaterMutation.AddUserTheater map(ResponseReader reader) {
                String __typename = reader.readString(AddUserTheater.$responseFields[0]);
                // readCustomType returns the adapter's decoded value, which is cast to String to
                // fit the id field.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)AddUserTheater.$responseFields[1]);
                return new MACAddUserTheaterMutation.AddUserTheater(__typename, id);
            }
        }
    }
}
