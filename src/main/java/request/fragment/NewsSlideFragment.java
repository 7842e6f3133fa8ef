/*
 * Holds one news slide from a GraphQL response as an immutable value object, with nested Image and
 * Body_json objects, and reads it from and writes it to Apollo responses. The outer Mapper reads
 * __typename, number and title itself, then passes the image and body_json sub-objects to their
 * own Mappers through ObjectReader callbacks. Image.Mapper in turn gives the same reader to
 * Fragments.Mapper, which reads the ImageInfoFragment spread. Each marshaller walks the same tree
 * in the order of its $responseFields array. Each value class builds toString and hashCode lazily
 * and caches them, and since every data field is final a cached value never goes stale.
 */
package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;

public class NewsSlideFragment implements GraphqlFragment {
    /**
     * GraphQL text of the fragment; its top-level fields match $responseFields one for one, and
     * the ImageInfoFragment spread under image is what Image.Fragments holds after mapping.
     */
    public static final String FRAGMENT_DEFINITION =
            "fragment NewsSlideFragment on NewsSlide {\n" + "  __typename\n" + "  number\n" + "  title\n" + "  image {\n"
                    + "    __typename\n" + "    ...ImageInfoFragment\n" + "  }\n" + "  body_json {\n"
                    + "    __typename\n" + "    body\n" + "  }\n" + "}";
    /**
     * Field descriptors that the Mapper and marshaller address only by position 0 to 4, so
     * reordering this array changes which response key each value is read from and written to;
     * __typename and number are marked required, while title, image and body_json are optional.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("number", "number", null, false,  Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, true,  Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("image", "image", null, true,  Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("body_json", "body_json", null, true,  Collections.<ResponseField.Condition>emptyList())};
    @NotNull
    final String __typename;
    /**
     * Primitive int, so the Mapper unboxes the Integer from readInt with intValue().
     */
    final int number;
    //页眉
    @Nullable
    final String title;
    //新闻图片
    @Nullable
    final Image image;
    //正文
    @Nullable
    final Body_json body_json;
    /**
     * Lazy caches for toString and hashCode; transient keeps them out of Java serialization, and
     * volatile makes a value written by one thread visible to others, while a race only computes
     * the same value twice.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public NewsSlideFragment(@NotNull String typename, int number, @Nullable String title, @Nullable Image image, @Nullable Body_json bodyJson) {
        // Only typename is checked, and checkNotNull throws with the given message when it is
        // null; the other arguments may legitimately be null.
        this.__typename = Utils.<String>checkNotNull(typename, "__typename == null");
        this.number = number;
        this.title = title;
        this.image = image;
        this.body_json = bodyJson;
    }
    @NotNull
    public String __typename() {
        return this.__typename;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof NewsSlideFragment) {
            NewsSlideFragment that = (NewsSlideFragment) o;
            // Compares all five fields; each nullable field counts as equal only when both sides
            // are null or its equals returns true.
            if (this.__typename.equals(that.__typename) && this.number == that.number) {
                String title = this.title;
                if ((title == null) ? (that.title == null) : title.equals(that.title)) {
                    Image image = this.image;
                    if ((image == null) ? (that.image == null) : image.equals(that.image)) {
                        Body_json bodyJson = this.body_json;
                        if ((bodyJson == null) ? (that.body_json == null) : bodyJson.equals(that.body_json))
                            return true;
                    }
                }
            }
            return false;
        }
        return false;
    }
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starts the running hash from typename's hash xor 0xF4243, then folds in each later
            // field by multiplying by 1000003 and xoring that field's hash.
            int h = (this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.number;
            // Null title or image contributes 0, so with both null this line just multiplies the
            // running hash by 1000003 three times.
            h = ((h * 1000003 ^ ((this.title == null) ? 0 : this.title.hashCode())) * 1000003 ^ ((this.image == null) ? 0 : this.image.hashCode())) * 1000003;
            this.$hashCode = h ^ ((this.body_json == null) ? 0 : this.body_json.hashCode());
            // The flag is written after $hashCode, so a thread that reads the volatile flag as
            // true also sees the finished hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    @Nullable
    public Image image() {
        return this.image;
    }
    @Override
    public ResponseFieldMarshaller marshaller() {
        // Writes the fields in $responseFields order; a null image or body_json is passed to
        // writeObject with a null marshaller instead of calling marshaller() on null.
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(NewsSlideFragment.$responseFields[0], NewsSlideFragment.this.__typename);
                writer.writeInt(NewsSlideFragment.$responseFields[1], NewsSlideFragment.this.number);
                writer.writeString(NewsSlideFragment.$responseFields[2], NewsSlideFragment.this.title);
                ResponseField responseField = NewsSlideFragment.$responseFields[3];
                Image image = NewsSlideFragment.this.image;
                writer.writeObject(responseField, image != null ? image.marshaller() : null);
                ResponseField responseField1 = NewsSlideFragment.$responseFields[4];
                Body_json bodyJson = NewsSlideFragment.this.body_json;
                writer.writeObject(responseField1, bodyJson != null ? bodyJson.marshaller() : null);
            }
        };
    }
    public int number() {
        return this.number;
    }
    @Nullable
    public String title() {
        return this.title;
    }
    @Override
    public String toString() {
        // Built on first call and then reused, which is safe to cache because every field it
        // prints is final.
        if (this.$toString == null)
            this.$toString = "NewsSlideFragment{__typename=" + this.__typename + ", number=" + this.number + ", title=" + this.title + ", image=" + this
                    .image + ", body_json=" + this.body_json + "}";
        return this.$toString;
    }
    @Nullable
    public Body_json body_json() {
        return body_json;
    }
    //新闻图片
    public static class Image {
        /**
         * Descriptors for the image object; the marshaller and Mapper use only index 0 for
         * __typename.
         */
        static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false,  Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false,  Collections.<ResponseField.Condition>emptyList()) };
        @NotNull
        final String __typename;
        @NotNull
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Both arguments are required and checked, so an Image always has a typename and a
         * Fragments holder.
         */
        public Image(@NotNull String typename, @NotNull Fragments fragments) {
            this.__typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.fragments = Utils.<Fragments>checkNotNull(fragments, "fragments == null");
        }
        @NotNull
        public String __typename() {
            return this.__typename;
        }
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Image) {
                Image that = (Image) o;
                // Equal only when typename and the fragment holder are both equal, so two images
                // match when their ImageInfoFragment contents match.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }
        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same multiply-and-xor scheme as the outer class, folding in typename and then
                // the fragment holder.
                this.$hashCode = (this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NewsSlideFragment.Image.$responseFields[0], NewsSlideFragment.Image.this.__typename);
                    // Passes the same writer to the fragment marshaller, so the ImageInfoFragment
                    // fields are written into this image object next to __typename rather than
                    // under a nested key.
                    NewsSlideFragment.Image.this.fragments.marshaller().marshal(writer);
                }
            };
        }
        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        /**
         * Reads __typename first and then hands the same reader to the Fragments mapper, so the
         * fragment's fields come from the same image object.
         */
        public static final class Mapper implements ResponseFieldMapper<Image> {
            /**
             * Built once per Mapper and reused for every image that this Mapper reads.
             */
            final NewsSlideFragment.Image.Fragments.Mapper fragmentsFieldMapper = new NewsSlideFragment.Image.Fragments.Mapper();

            @Override
            public NewsSlideFragment.Image map(ResponseReader reader) {
                String typename = reader.readString(NewsSlideFragment.Image.$responseFields[0]);
                NewsSlideFragment.Image.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new NewsSlideFragment.Image(typename, fragments);
            }
        }

        /**
         * Holds the fragment spreads selected on image, which here is only ImageInfoFragment; its
         * constructor rejects null, so a Fragments instance always holds one.
         */
        public static class Fragments {
            @NotNull
            final ImageInfoFragment imageInfoFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            public Fragments(@NotNull ImageInfoFragment imageInfoFragment) {
                this.imageInfoFragment = Utils.<ImageInfoFragment>checkNotNull(imageInfoFragment, "imageInfoFragment == null");
            }
            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.imageInfoFragment.equals(that.imageInfoFragment);
                }
                return false;
            }
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // The fragment's own hash xor the same 0xF4243 seed used by the enclosing
                    // classes.
                    this.$hashCode = this.imageInfoFragment.hashCode() ^ 0xF4243;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
            @NotNull
            public ImageInfoFragment imageInfoFragment() {
                return this.imageInfoFragment;
            }
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the ImageInfoFragment marshaller write its fields at
                        // the current object level.
                        writer.writeFragment(NewsSlideFragment.Image.Fragments.this.imageInfoFragment.marshaller());
                    }
                };
            }
            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{imageInfoFragment=" + this.imageInfoFragment + "}";
                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor keyed on __typename with an empty condition list.
                 */
                static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
                final ImageInfoFragment.Mapper imageInfoFragmentFieldMapper = new ImageInfoFragment.Mapper();

                @Override
                @NotNull
                public NewsSlideFragment.Image.Fragments map(ResponseReader reader) {
                    // The anonymous ObjectReader only forwards to the stored ImageInfoFragment
                    // mapper; a null result would then be rejected by the Fragments constructor's
                    // checkNotNull.
                    ImageInfoFragment imageInfoFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageInfoFragment>() {
                        @Override
                        public ImageInfoFragment read(ResponseReader reader) {
                            return NewsSlideFragment.Image.Fragments.Mapper.this.imageInfoFragmentFieldMapper.map(reader);
                        }
                    });
                    return new NewsSlideFragment.Image.Fragments(imageInfoFragment);
                }
            }
        }
    }
    /**
     * Entry point for turning a NewsSlide response object into NewsSlideFragment, with one child
     * Mapper each for image and body_json that is reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<NewsSlideFragment> {
        final NewsSlideFragment.Image.Mapper imageFieldMapper = new NewsSlideFragment.Image.Mapper();

        final NewsSlideFragment.Body_json.Mapper body_jsonFieldMapper = new NewsSlideFragment.Body_json.Mapper();

        @Override
        public NewsSlideFragment map(ResponseReader reader) {
            String typename = reader.readString(NewsSlideFragment.$responseFields[0]);
            // Unboxes the Integer that readInt returns; the descriptor marks number as required.
            int number = reader.readInt(NewsSlideFragment.$responseFields[1]).intValue();
            String title = reader.readString(NewsSlideFragment.$responseFields[2]);
            // image is optional, so whatever readObject returns, including null, goes into the
            // constructor unchanged.
            NewsSlideFragment.Image image = reader.readObject(NewsSlideFragment.$responseFields[3], new ResponseReader.ObjectReader<NewsSlideFragment.Image>() {
                @Override
                public NewsSlideFragment.Image read(ResponseReader reader) {
                    return NewsSlideFragment.Mapper.this.imageFieldMapper.map(reader);
                }
            });
            // Same callback pattern as image: the nested reader for the body_json object is passed
            // to the Body_json mapper.
            NewsSlideFragment.Body_json body_json = reader.readObject(NewsSlideFragment.$responseFields[4], new ResponseReader.ObjectReader<NewsSlideFragment.Body_json>() {
                @Override
                public NewsSlideFragment.Body_json read(ResponseReader reader) {
                    return NewsSlideFragment.Mapper.this.body_jsonFieldMapper.map(reader);
                }
            });
            // Values are read in descriptor order before construction, and only typename is
            // checked here.
            return new NewsSlideFragment(typename, number, title, image, body_json);
        }
    }
    public static class Body_json {
        /**
         * body is a JSON custom scalar, so it is read and written through the custom-type path
         * rather than as a string, and its Java type is plain Object.
         */
        static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false,  Collections.emptyList()), ResponseField.forCustomType("body", "body", null, true, CustomType.JSON,  Collections.<ResponseField.Condition>emptyList()) };
        @NotNull
        final String __typename;
        @Nullable
        final Object body;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public Body_json(@NotNull String typename, @Nullable Object body) {
            this.__typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.body = body;
        }
        @NotNull
        public String __typename() {
            return this.__typename;
        }
        @Nullable
        public Object body() {
            return this.body;
        }
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Body_json) {
                Body_json that = (Body_json) o;
                if (this.__typename.equals(that.__typename)) {
                    Object body = this.body;
                    // body is compared with its own equals, so how equality behaves depends on the
                    // runtime type produced for the JSON scalar.
                    if ((body == null) ? (that.body == null) : body.equals(that.body))
                        return true;
                }
                return false;
            }
            return false;
        }
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Typename hash xor 0xF4243, times 1000003, then xored with the body's hash, or 0
                // when body is null.
                int h = (this.__typename.hashCode() ^ 0xF4243) * 1000003;
                Object body = this.body;
                this.$hashCode = h ^ ((body == null) ? 0 : body.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NewsSlideFragment.Body_json.$responseFields[0], NewsSlideFragment.Body_json.this.__typename);
                    // The cast to CustomTypeField holds because index 1 is built with
                    // forCustomType, and writeCustom needs that type to find the JSON scalar.
                    writer.writeCustom((ResponseField.CustomTypeField)NewsSlideFragment.Body_json.$responseFields[1], NewsSlideFragment.Body_json.this.body);
                }
            };
        }
        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Body_json{__typename=" + this.__typename + ", body=" + this.body + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Body_json> {
            @Override
            public NewsSlideFragment.Body_json map(ResponseReader reader) {
                String typename = reader.readString(NewsSlideFragment.Body_json.$responseFields[0]);
                // Reads body through the same CustomTypeField descriptor that the marshaller
                // writes, so a body that is marshalled and then mapped again goes through one
                // descriptor both ways.
                Object body = reader.readCustomType((ResponseField.CustomTypeField)NewsSlideFragment.Body_json.$responseFields[1]);
                return new NewsSlideFragment.Body_json(typename, body);
            }
        }
    }
}
