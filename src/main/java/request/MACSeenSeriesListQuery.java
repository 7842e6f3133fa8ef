/*
 * Builds and decodes one paginated GraphQL query that reads the series linked to a user's social
 * section, together with viewing progress, subscription, opinion and detailed series metadata for
 * each entry. Callers set variables through Builder or the constructor, which packs them into
 * Variables; Variables supplies both valueMap and the InputFieldMarshaller that
 * OperationRequestBodyComposer uses to write the request body. On the way back, parse hands the
 * payload to SimpleOperationResponseParser, which calls Data.Mapper, and each Mapper passes nested
 * objects to the child Mapper it holds: Data, User, Social, RelatedEntities, Series, Edge, Node,
 * Entity and on down to the leaf objects. Each response class pairs a static $responseFields table
 * with a marshaller and a Mapper that must read and write the same indexes in the same order, and
 * caches its toString and hashCode in transient volatile fields.
 */
package request;

import com.apollographql.apollo.api.Input;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.fragment.ReleaseUpcomingFragment;
import request.type.CountryCode;
import request.type.CustomType;
import request.type.PersonActivity;
import request.type.RelatedSeriesStatus;
import request.type.SeriesReviewRating;
import request.type.Status;
import request.type.UserSocialActionSorting;

/**
 * Query implementation whose data type and wrapped data type are both Data, which is why wrapData
 * can return its argument unchanged. The single Variables instance built in the constructor is
 * what the request body composer reads when any composeRequestBody overload runs, and
 * responseFieldMapper supplies the decoder the parser uses for the reply.
 */
public final class MACSeenSeriesListQuery
  implements Query<MACSeenSeriesListQuery.Data, MACSeenSeriesListQuery.Data, MACSeenSeriesListQuery.Variables>
{
  /**
   * Operation identifier used when the body is composed as a persisted query. operationId()
   * returns the identical literal instead of this constant, so the two values have to be edited
   * together or the id sent and the id advertised would disagree.
   */
  public static final String OPERATION_ID = "a1944dfd9e61de639d6b70d5aa628ea21424272f70154866f055068bc341c880";
  
  /**
   * Query text is minified once, when the class loads. Its selections fix the shape the nested
   * classes decode: aliases such as linkedId: id and storyline: credits become response names in
   * the $responseFields tables, and literal arguments like rating(base: 5), seasons(order:
   * [NUMBER_DESC], first: 3) and companies(activity: [DISTRIBUTION_COMPANIES]) reappear there as
   * argument maps. A change to this string therefore needs the matching field tables, marshallers
   * and mappers changed with it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query MACSeenSeriesListQuery($userId: String!, $count: Int, $after: String, $order: [UserSocialActionSorting], $rating: SeriesReviewRating, $status: [RelatedSeriesStatus!]!, $country: CountryCode) {\n  user(id: $userId) {\n    __typename\n    social {\n      __typename\n      relatedEntities {\n        __typename\n        series(first: $count, after: $after, status: $status, order: $order, rating: $rating) {\n          __typename\n          totalCount\n          pageInfo {\n            __typename\n            hasNextPage\n            endCursor\n          }\n          edges {\n            __typename\n            node {\n              __typename\n              linkedId: id\n              progression {\n                __typename\n                remainingEpisodes\n                globalPercent\n              }\n              subscribe {\n                __typename\n                id\n              }\n              opinion {\n                __typename\n                id\n                internalId\n                content {\n                  __typename\n                  rating(base: 5)\n                  review\n                }\n              }\n              entity {\n                __typename\n                linkedId: id\n                stringValue\n                ... on Series {\n                  id\n                  title\n                  genres\n                  seasons(order: [NUMBER_DESC], first: 3) {\n                    __typename\n                    edges {\n                      __typename\n                      node {\n                        __typename\n                        ... on Season {\n                          id\n                          number\n                          status\n                          startsAtPartial {\n                            __typename\n                            date\n                          }\n                          endsAtPartial {\n                            __typename\n                            date\n                          }\n                        }\n                      }\n                    }\n                  }\n                  storyline: credits(department: STORYLINE) {\n                    __typename\n                    edges {\n                      __typename\n                      node {\n                        __typename\n                        position {\n                          __typename\n                          name\n                        }\n                        person {\n                          __typename\n                          id\n                          firstName\n                          lastName\n                        }\n                      }\n                    }\n                  }\n                  originalBroadcast {\n                    __typename\n                    channel {\n                      __typename\n                      internalId\n                      name\n                    }\n                    firstAiredDate {\n                      __typename\n                      date\n                      precision\n                    }\n                  }\n                  status\n                  poster {\n                    __typename\n                    url\n                  }\n                  releases(country: $country) {\n                    __typename\n                    companies(activity: [DISTRIBUTION_COMPANIES]) {\n                      __typename\n                      company {\n                        __typename\n                        id\n                        name\n                      }\n                    }\n                    releaseDate {\n                      __typename\n                      date\n                      precision\n                    }\n                  }\n                  releaseFlags {\n                    __typename\n                    ...ReleaseUpcomingFragment\n                  }\n                }\n              }\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment ReleaseUpcomingFragment on ReleaseFlags {\n  __typename\n  product {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n  release {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      extra {\n        __typename\n        svod_originals {\n          __typename\n          internalId\n          name\n        }\n        svod_exclusive {\n          __typename\n          internalId\n          name\n        }\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n  upcoming {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      extra {\n        __typename\n        svod_originals {\n          __typename\n          internalId\n          name\n        }\n        svod_exclusive {\n          __typename\n          internalId\n          name\n        }\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n}");
  
  /**
   * Single shared name object handed out by name(); the string it returns matches the operation
   * name declared at the start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName()
  {
    public String name()
    {
      return "MACSeenSeriesListQuery";
    }
  };
  /**
   * Assigned once by the constructor and never replaced, so variables() returns the same instance
   * for the whole life of the query object.
   */
  private final MACSeenSeriesListQuery.Variables variables;
  
  /**
   * Every argument must be non-null, including the Input wrappers of the optional variables; an
   * omitted optional variable is expressed as Input.absent(), not as a null reference. status is a
   * bare list rather than an Input because the query declares it as a required non-null list.
   */
  public MACSeenSeriesListQuery(@NotNull String userId, @NotNull Input<Integer> count, @NotNull Input<String> after, @NotNull Input<List<UserSocialActionSorting>> order, @NotNull Input<SeriesReviewRating> rating, @NotNull List<RelatedSeriesStatus> status, @NotNull Input<CountryCode> country)
  {
    // Each check throws NullPointerException with the given message before any field is assigned,
    // so a failed call never leaves a partly built query behind.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(count, "count == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(rating, "rating == null");
    Utils.checkNotNull(status, "status == null");
    Utils.checkNotNull(country, "country == null");
    // Variables is created only after all seven checks pass, because its constructor reads
    // .defined on each Input wrapper and would fail on a null one.
    this.variables = new Variables(userId, count, after, order, rating, status, country);
  }
  
  /**
   * Returns a fresh builder whose optional inputs start absent; userId and status have no default
   * and must be set before build().
   */
  public static Builder builder()
  {
    return new Builder();
  }
  
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters)
  {
    // Passes false for including the query document and true for automatic persisted queries, so
    // the default body identifies the operation by its id rather than carrying QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  public OperationName name()
  {
    // Returns the shared constant, so every instance of this query reports the same OperationName
    // object.
    return OPERATION_NAME;
  }
  
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
    throws IOException
  {
    // The other parse overloads all end here. The parser reads the JSON from source and builds
    // Data through responseFieldMapper(), using scalarTypeAdapters to convert custom scalars such
    // as the ID fields that the mappers read with readCustomType.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  public String queryDocument()
  {
    // Returns the minified text prepared at class load, not the multi-line literal.
    return QUERY_DOCUMENT;
  }
  
  public ResponseFieldMapper<Data> responseFieldMapper()
  {
    // A new Data.Mapper is made on each call; since every mapper creates its child mappers as
    // final fields, one call builds the whole mapper tree from Data down to the leaf objects.
    return new Data.Mapper();
  }
  
  public Data wrapData(Data data)
  {
    // Identity, because Data serves as both the operation's data type and its wrapped type.
    return data;
  }
  
  @NotNull
  public ByteString composeRequestBody()
  {
    // Same flags as the adapter-taking overload (no query document, persisted query on), combined
    // with the library's default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters)
    throws IOException
  {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, and reuses the
    // stream-based parse so both kinds of input follow one decoding path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  public Variables variables()
  {
    // Returns the live Variables object held by this query, not a copy.
    return this.variables;
  }
  
  @NotNull
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery, @NotNull ScalarTypeAdapters scalarTypeAdapters)
  {
    // Lets callers choose both flags themselves; for example passing true for withQueryDocument
    // puts QUERY_DOCUMENT into the body instead of relying on the server already knowing the
    // operation id.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }
  
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source)
    throws IOException
  {
    // Defaults the adapters to ScalarTypeAdapters.DEFAULT and forwards to the two-argument stream
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString)
    throws IOException
  {
    // Defaults the adapters and forwards to the ByteString overload, which wraps the bytes in a
    // Buffer.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  public String operationId()
  {
    // Kept equal to OPERATION_ID; the request composer takes the persisted-query id from this
    // method when it writes the body.
    return "a1944dfd9e61de639d6b70d5aa628ea21424272f70154866f055068bc341c880";
  }
  
  /**
   * Holds the seven query variables in two forms: typed fields returned by the accessors, and
   * valueMap plus marshaller(), which include an optional variable only when its Input is defined
   * while always including userId and status.
   */
  public static final class Variables
    extends Operation.Variables
  {
    /**
     * Insertion-ordered, so valueMap lists variables in the order the constructor adds them;
     * transient keeps the map out of Java serialization while the typed fields remain.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();
    @NotNull
    private final String userId;
    private final Input<Integer> count;
    private final Input<String> after;
    private final Input<List<UserSocialActionSorting>> order;
    private final Input<SeriesReviewRating> rating;
    @NotNull
    private final List<RelatedSeriesStatus> status;
    private final Input<CountryCode> country;
    
    /**
     * Expects non-null Input wrappers, which the query constructor guarantees before calling.
     * Example: userId "u1", count Input.fromNullable(20), status a one-element list and every
     * other Input absent gives valueMap {userId=u1, count=20, status=[…]}, with after, order,
     * rating and country left out entirely.
     */
    public Variables(@NotNull String userId, Input<Integer> count, Input<String> after, Input<List<UserSocialActionSorting>> order, Input<SeriesReviewRating> rating, @NotNull List<RelatedSeriesStatus> status, Input<CountryCode> country)
    {
      this.userId = userId;
      this.count = count;
      this.after = after;
      this.order = order;
      this.rating = rating;
      this.status = status;
      this.country = country;
      // userId and status go in without a defined check because the query declares both as
      // required variables.
      this.valueMap.put("userId", userId);
      // defined is true for an Input holding a value or an explicit null and false for
      // Input.absent(), so an absent count leaves no key while a defined null count stores
      // count=null.
      if (count.defined) {
        this.valueMap.put("count", count.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (order.defined) {
        this.valueMap.put("order", order.value);
      }
      if (rating.defined) {
        this.valueMap.put("rating", rating.value);
      }
      // status is stored even when the list is empty, since an empty list is still a value for the
      // required variable.
      this.valueMap.put("status", status);
      if (country.defined) {
        this.valueMap.put("country", country.value);
      }
    }
    
    @NotNull
    public String userId()
    {
      return this.userId;
    }
    
    /**
     * Returns the wrapper itself rather than its value, so callers can tell an absent variable
     * from an explicit null through its defined flag.
     */
    public Input<Integer> count()
    {
      return this.count;
    }
    
    public Input<String> after()
    {
      return this.after;
    }
    
    public Input<List<UserSocialActionSorting>> order()
    {
      return this.order;
    }
    
    public Input<SeriesReviewRating> rating()
    {
      return this.rating;
    }
    
    /**
     * Plain list with no wrapper, because this variable is always present.
     */
    @NotNull
    public List<RelatedSeriesStatus> status()
    {
      return this.status;
    }
    
    public Input<CountryCode> country()
    {
      return this.country;
    }
    
    public Map<String, Object> valueMap()
    {
      // Read-only view over the internal map: callers cannot add or remove variables through it,
      // while the view still reflects the map the constructor filled.
      return Collections.unmodifiableMap(this.valueMap);
    }
    
    public InputFieldMarshaller marshaller()
    {
      // Writes the same set of variables that valueMap holds, but converts enums to their raw
      // strings and expands the order and status lists item by item through ListWriters.
      return new InputFieldMarshaller()
      {
        public void marshal(InputFieldWriter writer)
          throws IOException
        {
          // Written first and unconditionally; userId is a plain String with no Input wrapper
          // because the query requires it.
          writer.writeString("userId", MACSeenSeriesListQuery.Variables.this.userId);
          if (MACSeenSeriesListQuery.Variables.this.count.defined) {
            // Only reached for a defined count; a defined count whose value is null writes an
            // explicit null instead of skipping the key.
            writer.writeInt("count", (Integer)MACSeenSeriesListQuery.Variables.this.count.value);
          }
          if (MACSeenSeriesListQuery.Variables.this.after.defined) {
            writer.writeString("after", (String)MACSeenSeriesListQuery.Variables.this.after.value);
          }
          if (MACSeenSeriesListQuery.Variables.this.order.defined) {
            // A defined order with a null value passes a null ListWriter, which writes the key
            // with a null value; otherwise the anonymous ListWriter emits one string per list
            // element.
            writer.writeList("order", MACSeenSeriesListQuery.Variables.this.order.value != null ? new InputFieldWriter.ListWriter()
            {
              public void write(InputFieldWriter.ListItemWriter listItemWriter)
                throws IOException
              {
                // Reads order.value when the writer runs, iterating the list held by the enclosing
                // Variables instance.
                Iterator localIterator = ((List)MACSeenSeriesListQuery.Variables.this.order.value).iterator();
                while (localIterator.hasNext())
                {
                  UserSocialActionSorting item = (UserSocialActionSorting)localIterator.next();
                  // Each enum becomes its rawValue string, and a null element is written as a null
                  // entry, so list positions are kept intact.
                  listItemWriter.writeString(item != null ? item.rawValue() : null);
                }
              }
            } : null);
          }
          if (MACSeenSeriesListQuery.Variables.this.rating.defined) {
            // Converted to its raw string when present; a defined rating holding null writes an
            // explicit null.
            writer.writeString("rating", MACSeenSeriesListQuery.Variables.this.rating.value != null ? ((SeriesReviewRating)MACSeenSeriesListQuery.Variables.this.rating.value).rawValue() : null);
          }
          // Always written because the variable is required; the constructor and builder reject a
          // null list, so this ListWriter is always given a list to iterate.
          writer.writeList("status", new InputFieldWriter.ListWriter()
          {
            public void write(InputFieldWriter.ListItemWriter listItemWriter)
              throws IOException
            {
              Iterator localIterator = MACSeenSeriesListQuery.Variables.this.status.iterator();
              while (localIterator.hasNext())
              {
                RelatedSeriesStatus item = (RelatedSeriesStatus)localIterator.next();
                // Same null-preserving enum-to-string conversion as the order list.
                listItemWriter.writeString(item != null ? item.rawValue() : null);
              }
            }
          });
          if (MACSeenSeriesListQuery.Variables.this.country.defined) {
            // Country code is sent as its raw string only when the Input is defined; a defined
            // null writes an explicit null.
            writer.writeString("country", MACSeenSeriesListQuery.Variables.this.country.value != null ? ((CountryCode)MACSeenSeriesListQuery.Variables.this.country.value).rawValue() : null);
          }
        }
      };
    }
  }
  
  /**
   * Mutable collector for the query's variables. Each setter returns this for chaining, and
   * nothing is validated until build(), except the Input-taking setters, which reject a null
   * wrapper at once.
   */
  public static final class Builder
  {
    @NotNull
    private String userId;
    /**
     * Absent by default, so an optional variable that is never set is left out of valueMap and of
     * the request body rather than sent as null.
     */
    private Input<Integer> count = Input.absent();
    private Input<String> after = Input.absent();
    private Input<List<UserSocialActionSorting>> order = Input.absent();
    private Input<SeriesReviewRating> rating = Input.absent();
    @NotNull
    private List<RelatedSeriesStatus> status;
    private Input<CountryCode> country = Input.absent();
    
    /**
     * Not checked here; a missing or null userId is caught when build() runs.
     */
    public Builder userId(@NotNull String userId)
    {
      this.userId = userId;
      return this;
    }
    
    public Builder count(@Nullable Integer count)
    {
      // fromNullable marks the input as defined even for null, so count(null) sends an explicit
      // null; to leave the variable out instead, pass Input.absent() to countInput.
      this.count = Input.fromNullable(count);
      return this;
    }
    
    public Builder countInput(@NotNull Input<Integer> count)
    {
      // checkNotNull returns its argument, so check and assignment share one statement; only the
      // wrapper must be non-null, its value may still be null.
      this.count = ((Input)Utils.checkNotNull(count, "count == null"));
      return this;
    }
    
    public Builder after(@Nullable String after)
    {
      // after(null) likewise produces a defined Input, so the after key is sent with a null value
      // rather than omitted.
      this.after = Input.fromNullable(after);
      return this;
    }
    
    public Builder afterInput(@NotNull Input<String> after)
    {
      this.after = ((Input)Utils.checkNotNull(after, "after == null"));
      return this;
    }
    
    public Builder order(@Nullable List<UserSocialActionSorting> order)
    {
      // A null list becomes a defined Input without a value, which Variables.marshaller writes as
      // an explicit null list.
      this.order = Input.fromNullable(order);
      return this;
    }
    
    public Builder orderInput(@NotNull Input<List<UserSocialActionSorting>> order)
    {
      // Accepts any Input, including Input.absent(), which resets the variable to omitted after an
      // earlier order(...) call.
      this.order = ((Input)Utils.checkNotNull(order, "order == null"));
      return this;
    }
    
    public Builder rating(@Nullable SeriesReviewRating rating)
    {
      // A null rating is sent as an explicit null rather than omitted from the request.
      this.rating = Input.fromNullable(rating);
      return this;
    }
    
    public Builder ratingInput(@NotNull Input<SeriesReviewRating> rating)
    {
      this.rating = ((Input)Utils.checkNotNull(rating, "rating == null"));
      return this;
    }
    
    /**
     * Required variable with no Input wrapper; the list is stored as given and checked for null
     * only in build().
     */
    public Builder status(@NotNull List<RelatedSeriesStatus> status)
    {
      this.status = status;
      return this;
    }
    
    public Builder country(@Nullable CountryCode country)
    {
      // A null country becomes an explicit null, which the query forwards to the releases field
      // through its country argument.
      this.country = Input.fromNullable(country);
      return this;
    }
    
    public Builder countryInput(@NotNull Input<CountryCode> country)
    {
      this.country = ((Input)Utils.checkNotNull(country, "country == null"));
      return this;
    }
    
    /**
     * Fails fast with NullPointerException if userId or status was never set. The optional Inputs
     * cannot be null here, because they start absent and each optional setter either wraps its
     * value or rejects a null wrapper.
     */
    public MACSeenSeriesListQuery build()
    {
      Utils.checkNotNull(this.userId, "userId == null");
      Utils.checkNotNull(this.status, "status == null");
      // The constructor repeats the null checks on all seven arguments before it builds Variables.
      return new MACSeenSeriesListQuery(this.userId, this.count, this.after, this.order, this.rating, this.status, this.country);
    }
  }
  
  /**
   * Leaf object holding a season's partial start date as an optional string beside its __typename;
   * Node1 reads it through its startsAtPartial field.
   */
  public static class StartsAtPartial
  {
    /**
     * Index order is the contract shared by marshaller and Mapper: 0 is the required __typename
     * (optional flag false) and 1 the optional date string; neither field takes arguments.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("date", "date", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final String date;
    /**
     * Lazily filled string and hash caches; volatile makes a value written by one thread visible
     * to other threads, and transient keeps the caches out of Java serialization.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * __typename must be non-null and throws otherwise; date may be null when the response carries
     * no date.
     */
    public StartsAtPartial(@NotNull String __typename, @Nullable String date)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.date = date;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public String date()
    {
      return this.date;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      // Writes fields in the $responseFields order, the same layout the Mapper reads, so a parsed
      // object can be serialized back in the shape it was read from.
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.StartsAtPartial.$responseFields[0], MACSeenSeriesListQuery.StartsAtPartial.this.__typename);
          writer.writeString(MACSeenSeriesListQuery.StartsAtPartial.$responseFields[1], MACSeenSeriesListQuery.StartsAtPartial.this.date);
        }
      };
    }
    
    /**
     * Concatenates every field; nested objects in other classes contribute their own toString, so
     * printing a high-level object prints the whole subtree below it.
     */
    public String toString()
    {
      // Built on the first call and reused; two threads racing here may both build it, but they
      // build equal strings from the same final fields.
      if (this.$toString == null) {
        this.$toString = ("StartsAtPartial{__typename=" + this.__typename + ", date=" + this.date + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      // Identity shortcut before any field is compared.
      if (o == this) {
        return true;
      }
      if ((o instanceof StartsAtPartial))
      {
        StartsAtPartial that = (StartsAtPartial)o;
        // __typename is compared directly because the constructor forbids null; date is compared
        // with a null check first, so two objects with no date are equal.
        return (this.__typename.equals(that.__typename)) && (this.date == null ? that.date == null : this.date.equals(that.date));
      }
      return false;
    }
    
    /**
     * Computed once and cached. Each field is folded in as h = (h * 1000003) ^ fieldHash with int
     * overflow wrapping. Example: if __typename.hashCode() were 5 and date null, h goes 1, then
     * 1000003, then 1000006, then 1000006 * 1000003 wrapped to -718379950, and XOR with 0 leaves
     * -718379950.
     */
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.date == null ? 0 : this.date.hashCode());
        // The hash is stored before the flag is set; with both fields volatile, a thread that sees
        // the flag true also sees the stored hash, whereas swapping these two writes could let
        // another thread return 0.
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    /**
     * Holds no state, so one instance can decode any number of objects in sequence.
     */
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.StartsAtPartial>
    {
      /**
       * Reads __typename and then date using the same field descriptors the marshaller writes; a
       * null __typename reaching the constructor throws NullPointerException.
       */
      public MACSeenSeriesListQuery.StartsAtPartial map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.StartsAtPartial.$responseFields[0]);
        String date = reader.readString(MACSeenSeriesListQuery.StartsAtPartial.$responseFields[1]);
        return new MACSeenSeriesListQuery.StartsAtPartial(__typename, date);
      }
    }
  }
  
  /**
   * Same layout as StartsAtPartial but a separate class, holding a season's partial end date;
   * because equals tests instanceof EndsAtPartial, an EndsAtPartial never equals a StartsAtPartial
   * even when every field matches.
   */
  public static class EndsAtPartial
  {
    /**
     * Same two-entry table: required __typename at index 0, optional date string at index 1.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("date", "date", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final String date;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public EndsAtPartial(@NotNull String __typename, @Nullable String date)
    {
      // Only __typename is validated; date is kept as the response's string, with no date parsing.
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.date = date;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public String date()
    {
      return this.date;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          // Writes index 0 then index 1, mirroring the reads in Mapper.map below.
          writer.writeString(MACSeenSeriesListQuery.EndsAtPartial.$responseFields[0], MACSeenSeriesListQuery.EndsAtPartial.this.__typename);
          writer.writeString(MACSeenSeriesListQuery.EndsAtPartial.$responseFields[1], MACSeenSeriesListQuery.EndsAtPartial.this.date);
        }
      };
    }
    
    public String toString()
    {
      // Cached after the first call; an absent date prints as null.
      if (this.$toString == null) {
        this.$toString = ("EndsAtPartial{__typename=" + this.__typename + ", date=" + this.date + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof EndsAtPartial))
      {
        EndsAtPartial that = (EndsAtPartial)o;
        // date compared with a null check; __typename needs none because it is never null.
        return (this.__typename.equals(that.__typename)) && (this.date == null ? that.date == null : this.date.equals(that.date));
      }
      return false;
    }
    
    public int hashCode()
    {
      // Same multiply-and-XOR fold as StartsAtPartial, so the two types hash equal field values to
      // equal numbers even though equals keeps them apart.
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.date == null ? 0 : this.date.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.EndsAtPartial>
    {
      public MACSeenSeriesListQuery.EndsAtPartial map(ResponseReader reader)
      {
        // Reads in table order; date stays null when the response field is null.
        String __typename = reader.readString(MACSeenSeriesListQuery.EndsAtPartial.$responseFields[0]);
        String date = reader.readString(MACSeenSeriesListQuery.EndsAtPartial.$responseFields[1]);
        return new MACSeenSeriesListQuery.EndsAtPartial(__typename, date);
      }
    }
  }
  
  /**
   * One season node from a series' seasons connection: required __typename and id, plus optional
   * number, status and the two partial-date objects, each nested object decoded by its own Mapper.
   */
  public static class Node1
  {
    /**
     * id is declared with the ID custom type so scalar adapters convert it; status travels as a
     * string and becomes a Status enum only in Mapper; startsAtPartial and endsAtPartial are
     * objects decoded by child mappers at indexes 4 and 5.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forInt("number", "number", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forObject("startsAtPartial", "startsAtPartial", null, true, Collections.emptyList()), ResponseField.forObject("endsAtPartial", "endsAtPartial", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @NotNull
    final String id;
    @Nullable
    final Integer number;
    @Nullable
    final Status status;
    @Nullable
    final StartsAtPartial startsAtPartial;
    @Nullable
    final EndsAtPartial endsAtPartial;
    /**
     * Caches for toString and hashCode, filled on first use.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * __typename and id are required and checked; the other four may be null when the response
     * omits or nulls them.
     */
    public Node1(@NotNull String __typename, @NotNull String id, @Nullable Integer number, @Nullable Status status, @Nullable StartsAtPartial startsAtPartial, @Nullable EndsAtPartial endsAtPartial)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.id = ((String)Utils.checkNotNull(id, "id == null"));
      this.number = number;
      this.status = status;
      this.startsAtPartial = startsAtPartial;
      this.endsAtPartial = endsAtPartial;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public String id()
    {
      return this.id;
    }
    
    @Nullable
    public Integer number()
    {
      return this.number;
    }
    
    @Nullable
    public Status status()
    {
      return this.status;
    }
    
    @Nullable
    public StartsAtPartial startsAtPartial()
    {
      return this.startsAtPartial;
    }
    
    @Nullable
    public EndsAtPartial endsAtPartial()
    {
      return this.endsAtPartial;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      // Writes six fields in table order; nested objects go through their own marshallers, and a
      // null child is passed as null so the writer records a null object.
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Node1.$responseFields[0], MACSeenSeriesListQuery.Node1.this.__typename);
          // writeCustom goes through the ID scalar adapter, the counterpart of readCustomType in
          // Mapper.
          writer.writeCustom((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Node1.$responseFields[1], MACSeenSeriesListQuery.Node1.this.id);
          writer.writeInt(MACSeenSeriesListQuery.Node1.$responseFields[2], MACSeenSeriesListQuery.Node1.this.number);
          // Enum written back as its raw string; a null status stays null.
          writer.writeString(MACSeenSeriesListQuery.Node1.$responseFields[3], MACSeenSeriesListQuery.Node1.this.status != null ? MACSeenSeriesListQuery.Node1.this.status.rawValue() : null);
          writer.writeObject(MACSeenSeriesListQuery.Node1.$responseFields[4], MACSeenSeriesListQuery.Node1.this.startsAtPartial != null ? MACSeenSeriesListQuery.Node1.this.startsAtPartial.marshaller() : null);
          writer.writeObject(MACSeenSeriesListQuery.Node1.$responseFields[5], MACSeenSeriesListQuery.Node1.this.endsAtPartial != null ? MACSeenSeriesListQuery.Node1.this.endsAtPartial.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Nested date objects contribute their own cached toString output.
        this.$toString = ("Node1{__typename=" + this.__typename + ", id=" + this.id + ", number=" + this.number + ", status=" + this.status + ", startsAtPartial=" + this.startsAtPartial + ", endsAtPartial=" + this.endsAtPartial + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Node1))
      {
        Node1 that = (Node1)o;
        // Required __typename and id are compared directly; each nullable field is compared with a
        // null check first, so equality descends into startsAtPartial and endsAtPartial.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.number == null ? that.number == null : this.number.equals(that.number)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.startsAtPartial == null ? that.startsAtPartial == null : this.startsAtPartial.equals(that.startsAtPartial)) && (this.endsAtPartial == null ? that.endsAtPartial == null : this.endsAtPartial.equals(that.endsAtPartial));
      }
      return false;
    }
    
    public int hashCode()
    {
      // Six-step fold in field order; a null field contributes 0 and the nested date objects
      // contribute their own cached hashes.
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.number == null ? 0 : this.number.hashCode());
        h *= 1000003;
        h ^= (this.status == null ? 0 : this.status.hashCode());
        h *= 1000003;
        h ^= (this.startsAtPartial == null ? 0 : this.startsAtPartial.hashCode());
        h *= 1000003;
        h ^= (this.endsAtPartial == null ? 0 : this.endsAtPartial.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Node1>
    {
      /**
       * Child mappers are created once per Node1.Mapper and reused for every season node it
       * decodes.
       */
      final MACSeenSeriesListQuery.StartsAtPartial.Mapper startsAtPartialFieldMapper = new MACSeenSeriesListQuery.StartsAtPartial.Mapper();
      final MACSeenSeriesListQuery.EndsAtPartial.Mapper endsAtPartialFieldMapper = new MACSeenSeriesListQuery.EndsAtPartial.Mapper();
      
      public MACSeenSeriesListQuery.Node1 map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Node1.$responseFields[0]);
        // A custom-type read returns Object, hence the String cast; the ID adapter decides how the
        // raw value is converted.
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Node1.$responseFields[1]);
        Integer number = reader.readInt(MACSeenSeriesListQuery.Node1.$responseFields[2]);
        String statusStr = reader.readString(MACSeenSeriesListQuery.Node1.$responseFields[3]);
        // Status.safeValueOf is applied only to a non-null string; a null status string stays
        // null.
        Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        // readObject calls the ObjectReader only when the field holds an object; a null field
        // yields null without invoking the child mapper.
        MACSeenSeriesListQuery.StartsAtPartial startsAtPartial = (MACSeenSeriesListQuery.StartsAtPartial)reader.readObject(MACSeenSeriesListQuery.Node1.$responseFields[4], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.StartsAtPartial read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Node1.Mapper.this.startsAtPartialFieldMapper.map(reader);
          }
        });
        MACSeenSeriesListQuery.EndsAtPartial endsAtPartial = (MACSeenSeriesListQuery.EndsAtPartial)reader.readObject(MACSeenSeriesListQuery.Node1.$responseFields[5], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.EndsAtPartial read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Node1.Mapper.this.endsAtPartialFieldMapper.map(reader);
          }
        });
        // The constructor enforces non-null __typename and id on the decoded values.
        return new MACSeenSeriesListQuery.Node1(__typename, id, number, status, startsAtPartial, endsAtPartial);
      }
    }
  }
  
  /**
   * Edge of the seasons connection, wrapping one optional Node1.
   */
  public static class Edge1
  {
    /**
     * Required __typename at index 0, optional node object at index 1.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Node1 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Edge1(@NotNull String __typename, @Nullable Node1 node)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.node = node;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Node1 node()
    {
      return this.node;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Edge1.$responseFields[0], MACSeenSeriesListQuery.Edge1.this.__typename);
          // A null node writes a null object rather than skipping the field.
          writer.writeObject(MACSeenSeriesListQuery.Edge1.$responseFields[1], MACSeenSeriesListQuery.Edge1.this.node != null ? MACSeenSeriesListQuery.Edge1.this.node.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Includes the nested Node1 text, so this prints the whole season node.
        this.$toString = ("Edge1{__typename=" + this.__typename + ", node=" + this.node + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Edge1))
      {
        Edge1 that = (Edge1)o;
        // node compared with a null check first, recursing into Node1.equals when present.
        return (this.__typename.equals(that.__typename)) && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }
    
    public int hashCode()
    {
      // Folds __typename and the node's hash; a missing node contributes 0.
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.node == null ? 0 : this.node.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Edge1>
    {
      /**
       * One Node1 mapper per Edge1 mapper, reused so each edge's node is decoded by the same
       * instance.
       */
      final MACSeenSeriesListQuery.Node1.Mapper node1FieldMapper = new MACSeenSeriesListQuery.Node1.Mapper();
      
      public MACSeenSeriesListQuery.Edge1 map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Edge1.$responseFields[0]);
        // A null node field yields null without calling the Node1 mapper.
        MACSeenSeriesListQuery.Node1 node = (MACSeenSeriesListQuery.Node1)reader.readObject(MACSeenSeriesListQuery.Edge1.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Node1 read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Edge1.Mapper.this.node1FieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Edge1(__typename, node);
      }
    }
  }
  
  /**
   * Seasons connection of a series, requested in QUERY_DOCUMENT as seasons(order: [NUMBER_DESC],
   * first: 3), which asks for at most three seasons with the highest numbers first; it holds the
   * optional list of Edge1 entries.
   */
  public static class Seasons
  {
    /**
     * edges is declared with forList and marked optional, so the whole list may be null; the
     * arguments for this field sit in AsSeries' table, not here.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    /**
     * null when the response has no edges list; otherwise the list as read, in response order.
     */
    @Nullable
    final List<Edge1> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Seasons(@NotNull String __typename, @Nullable List<Edge1> edges)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.edges = edges;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public List<Edge1> edges()
    {
      return this.edges;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Seasons.$responseFields[0], MACSeenSeriesListQuery.Seasons.this.__typename);
          // writeList receives the edges list and a ListWriter; the ListWriter is called with the
          // items and writes each Edge1 as a nested object.
          writer.writeList(MACSeenSeriesListQuery.Seasons.$responseFields[1], MACSeenSeriesListQuery.Seasons.this.edges, new ResponseWriter.ListWriter()
          {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter)
            {
              Iterator localIterator = items.iterator();
              while (localIterator.hasNext())
              {
                MACSeenSeriesListQuery.Edge1 item = (MACSeenSeriesListQuery.Edge1)localIterator.next();
                // Each edge is written as a nested object through its own marshaller, preserving
                // list order.
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Prints the edges list through List.toString, one Edge1 per element.
        this.$toString = ("Seasons{__typename=" + this.__typename + ", edges=" + this.edges + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Seasons))
      {
        Seasons that = (Seasons)o;
        // List equality compares elements pairwise in order, so the same edges in a different
        // order make two Seasons unequal.
        return (this.__typename.equals(that.__typename)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // List.hashCode depends on element order, so reordering edges also changes the cached
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.edges == null ? 0 : this.edges.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Seasons>
    {
      /**
       * One Edge1 mapper shared by every element of the list.
       */
      final MACSeenSeriesListQuery.Edge1.Mapper edge1FieldMapper = new MACSeenSeriesListQuery.Edge1.Mapper();
      
      public MACSeenSeriesListQuery.Seasons map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Seasons.$responseFields[0]);
        // readList calls the ListReader once per element; each element is read as an object and
        // decoded by edge1FieldMapper.
        List<MACSeenSeriesListQuery.Edge1> edges = reader.readList(MACSeenSeriesListQuery.Seasons.$responseFields[1], new ResponseReader.ListReader()
        {
          public MACSeenSeriesListQuery.Edge1 read(ResponseReader.ListItemReader listItemReader)
          {
            // The ListItemReader hands a nested reader for the current element to the
            // ObjectReader.
            return (MACSeenSeriesListQuery.Edge1)listItemReader.readObject(new ResponseReader.ObjectReader()
            {
              public MACSeenSeriesListQuery.Edge1 read(ResponseReader reader)
              {
                return MACSeenSeriesListQuery.Seasons.Mapper.this.edge1FieldMapper.map(reader);
              }
            });
          }
        });
        return new MACSeenSeriesListQuery.Seasons(__typename, edges);
      }
    }
  }
  
  /**
   * Body of an opinion: required __typename, a rating read as a double and an optional review
   * string.
   */
  public static class Content
  {
    /**
     * The rating entry carries the argument map {base=5}, matching rating(base: 5) in
     * QUERY_DOCUMENT; the map records how the field was requested, so changing the base in the
     * query means changing it here as well.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("rating", "rating", new UnmodifiableMapBuilder(1).put("base", Integer.valueOf(5)).build(), true, Collections.emptyList()), ResponseField.forString("review", "review", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    /**
     * Boxed Double so a missing rating stays null instead of turning into 0.0.
     */
    @Nullable
    final Double rating;
    @Nullable
    final String review;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Content(@NotNull String __typename, @Nullable Double rating, @Nullable String review)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.rating = rating;
      this.review = review;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Double rating()
    {
      return this.rating;
    }
    
    @Nullable
    public String review()
    {
      return this.review;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Content.$responseFields[0], MACSeenSeriesListQuery.Content.this.__typename);
          // writeDouble mirrors readDouble in Mapper; a null rating is written as null.
          writer.writeDouble(MACSeenSeriesListQuery.Content.$responseFields[1], MACSeenSeriesListQuery.Content.this.rating);
          writer.writeString(MACSeenSeriesListQuery.Content.$responseFields[2], MACSeenSeriesListQuery.Content.this.review);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Prints rating through Double.toString, so a rating of 4 prints as 4.0.
        this.$toString = ("Content{__typename=" + this.__typename + ", rating=" + this.rating + ", review=" + this.review + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Content))
      {
        Content that = (Content)o;
        // Double.equals compares bit patterns, so for instance ratings of 0.0 and -0.0 count as
        // different, and review is compared with a null check first.
        return (this.__typename.equals(that.__typename)) && (this.rating == null ? that.rating == null : this.rating.equals(that.rating)) && (this.review == null ? that.review == null : this.review.equals(that.review));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Double.hashCode derives from the value's bits, consistent with the bitwise comparison in
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.rating == null ? 0 : this.rating.hashCode());
        h *= 1000003;
        h ^= (this.review == null ? 0 : this.review.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Content>
    {
      public MACSeenSeriesListQuery.Content map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Content.$responseFields[0]);
        // readDouble returns a boxed value or null, which goes straight to the constructor.
        Double rating = reader.readDouble(MACSeenSeriesListQuery.Content.$responseFields[1]);
        String review = reader.readString(MACSeenSeriesListQuery.Content.$responseFields[2]);
        return new MACSeenSeriesListQuery.Content(__typename, rating, review);
      }
    }
  }
  
  /**
   * A user's opinion on the entry: required __typename and id, an optional numeric internalId, and
   * an optional Content decoded by a child mapper.
   */
  public static class Opinion
  {
    /**
     * id goes through the ID custom type, internalId is a plain optional Int, and content is a
     * nested object at index 3.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.emptyList()), ResponseField.forObject("content", "content", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @NotNull
    final String id;
    @Nullable
    final Integer internalId;
    @Nullable
    final Content content;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Rejects a null __typename or id; internalId and content pass through as given.
     */
    public Opinion(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId, @Nullable Content content)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.id = ((String)Utils.checkNotNull(id, "id == null"));
      this.internalId = internalId;
      this.content = content;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public String id()
    {
      return this.id;
    }
    
    @Nullable
    public Integer internalId()
    {
      return this.internalId;
    }
    
    @Nullable
    public Content content()
    {
      return this.content;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Opinion.$responseFields[0], MACSeenSeriesListQuery.Opinion.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Opinion.$responseFields[1], MACSeenSeriesListQuery.Opinion.this.id);
          writer.writeInt(MACSeenSeriesListQuery.Opinion.$responseFields[2], MACSeenSeriesListQuery.Opinion.this.internalId);
          // content is written through Content's marshaller, or as null when absent.
          writer.writeObject(MACSeenSeriesListQuery.Opinion.$responseFields[3], MACSeenSeriesListQuery.Opinion.this.content != null ? MACSeenSeriesListQuery.Opinion.this.content.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Includes the nested Content text, so rating and review appear in the output.
        this.$toString = ("Opinion{__typename=" + this.__typename + ", id=" + this.id + ", internalId=" + this.internalId + ", content=" + this.content + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Opinion))
      {
        Opinion that = (Opinion)o;
        // Equality covers all four fields, descending into Content.equals when content is present.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.content == null ? that.content == null : this.content.equals(that.content));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Four-step fold; an Integer internalId contributes its own value, for example 42
        // contributes 42, and a null one contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.internalId == null ? 0 : this.internalId.hashCode());
        h *= 1000003;
        h ^= (this.content == null ? 0 : this.content.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Opinion>
    {
      /**
       * Content mapper kept as a field so every nested read reuses one instance.
       */
      final MACSeenSeriesListQuery.Content.Mapper contentFieldMapper = new MACSeenSeriesListQuery.Content.Mapper();
      
      public MACSeenSeriesListQuery.Opinion map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Opinion.$responseFields[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Opinion.$responseFields[1]);
        // readInt returns null for a missing internalId, which the constructor accepts.
        Integer internalId = reader.readInt(MACSeenSeriesListQuery.Opinion.$responseFields[2]);
        MACSeenSeriesListQuery.Content content = (MACSeenSeriesListQuery.Content)reader.readObject(MACSeenSeriesListQuery.Opinion.$responseFields[3], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Content read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Opinion.Mapper.this.contentFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Opinion(__typename, id, internalId, content);
      }
    }
  }
  
  /**
   * Subscription record on an entry, holding only its required __typename and its ID-typed id.
   */
  public static class Subscribe
  {
    /**
     * Both fields required; id is read and written through the ID custom type.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @NotNull
    final String id;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Subscribe(@NotNull String __typename, @NotNull String id)
    {
      // Both checks throw NullPointerException, so a Subscribe always carries both values.
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.id = ((String)Utils.checkNotNull(id, "id == null"));
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public String id()
    {
      return this.id;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Subscribe.$responseFields[0], MACSeenSeriesListQuery.Subscribe.this.__typename);
          // Custom-type write, paired with readCustomType in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Subscribe.$responseFields[1], MACSeenSeriesListQuery.Subscribe.this.id);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Subscribe{__typename=" + this.__typename + ", id=" + this.id + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Subscribe))
      {
        Subscribe that = (Subscribe)o;
        // No null handling needed, since the constructor guarantees both fields are non-null.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Two-step fold of the two required fields, with no null branches.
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
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Subscribe>
    {
      public MACSeenSeriesListQuery.Subscribe map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Subscribe.$responseFields[0]);
        // Cast from the custom-type reader's Object result to String before the constructor checks
        // it.
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Subscribe.$responseFields[1]);
        return new MACSeenSeriesListQuery.Subscribe(__typename, id);
      }
    }
  }
  
  /**
   * Viewing progress for an entry: an optional remaining episode count and an optional overall
   * percentage held as a double.
   */
  public static class Progression
  {
    /**
     * remainingEpisodes is an Int and globalPercent a Double; both are optional, so either can be
     * null independently of the other.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("remainingEpisodes", "remainingEpisodes", null, true, Collections.emptyList()), ResponseField.forDouble("globalPercent", "globalPercent", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Integer remainingEpisodes;
    @Nullable
    final Double globalPercent;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked; a progression with neither value is still constructed.
     */
    public Progression(@NotNull String __typename, @Nullable Integer remainingEpisodes, @Nullable Double globalPercent)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.remainingEpisodes = remainingEpisodes;
      this.globalPercent = globalPercent;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Integer remainingEpisodes()
    {
      return this.remainingEpisodes;
    }
    
    @Nullable
    public Double globalPercent()
    {
      return this.globalPercent;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Progression.$responseFields[0], MACSeenSeriesListQuery.Progression.this.__typename);
          // Boxed values written as they are; null stays null in the output.
          writer.writeInt(MACSeenSeriesListQuery.Progression.$responseFields[1], MACSeenSeriesListQuery.Progression.this.remainingEpisodes);
          writer.writeDouble(MACSeenSeriesListQuery.Progression.$responseFields[2], MACSeenSeriesListQuery.Progression.this.globalPercent);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Progression{__typename=" + this.__typename + ", remainingEpisodes=" + this.remainingEpisodes + ", globalPercent=" + this.globalPercent + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Progression))
      {
        Progression that = (Progression)o;
        // Both numeric fields compared with a null check first; globalPercent uses Double.equals.
        return (this.__typename.equals(that.__typename)) && (this.remainingEpisodes == null ? that.remainingEpisodes == null : this.remainingEpisodes.equals(that.remainingEpisodes)) && (this.globalPercent == null ? that.globalPercent == null : this.globalPercent.equals(that.globalPercent));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Inputs to the fold: remainingEpisodes 4 contributes 4 through Integer.hashCode, a null
        // field contributes 0, and globalPercent contributes Double.hashCode of its bits.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.remainingEpisodes == null ? 0 : this.remainingEpisodes.hashCode());
        h *= 1000003;
        h ^= (this.globalPercent == null ? 0 : this.globalPercent.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Progression>
    {
      public MACSeenSeriesListQuery.Progression map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Progression.$responseFields[0]);
        Integer remainingEpisodes = reader.readInt(MACSeenSeriesListQuery.Progression.$responseFields[1]);
        Double globalPercent = reader.readDouble(MACSeenSeriesListQuery.Progression.$responseFields[2]);
        return new MACSeenSeriesListQuery.Progression(__typename, remainingEpisodes, globalPercent);
      }
    }
  }
  
  /**
   * Pagination state of the series connection: a required hasNextPage flag and an optional
   * endCursor; in the cursor-connection pattern the query follows, endCursor is the value to pass
   * as the after variable when requesting the next page.
   */
  public static class PageInfo
  {
    /**
     * hasNextPage is declared with optional flag false, the only required scalar here besides
     * __typename, which is why Mapper unboxes it directly.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    /**
     * Primitive boolean, so it holds a value once constructed and cannot be null.
     */
    final boolean hasNextPage;
    @Nullable
    final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public PageInfo(@NotNull String __typename, boolean hasNextPage, @Nullable String endCursor)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    public boolean hasNextPage()
    {
      return this.hasNextPage;
    }
    
    @Nullable
    public String endCursor()
    {
      return this.endCursor;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.PageInfo.$responseFields[0], MACSeenSeriesListQuery.PageInfo.this.__typename);
          // Boxed with Boolean.valueOf because writeBoolean takes a Boolean.
          writer.writeBoolean(MACSeenSeriesListQuery.PageInfo.$responseFields[1], Boolean.valueOf(MACSeenSeriesListQuery.PageInfo.this.hasNextPage));
          writer.writeString(MACSeenSeriesListQuery.PageInfo.$responseFields[2], MACSeenSeriesListQuery.PageInfo.this.endCursor);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("PageInfo{__typename=" + this.__typename + ", hasNextPage=" + this.hasNextPage + ", endCursor=" + this.endCursor + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof PageInfo))
      {
        PageInfo that = (PageInfo)o;
        // hasNextPage compared with == as a primitive; endCursor compared with a null check first.
        return (this.__typename.equals(that.__typename)) && (this.hasNextPage == that.hasNextPage) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping the flag always
        // changes the hash.
        h ^= Boolean.valueOf(this.hasNextPage).hashCode();
        h *= 1000003;
        h ^= (this.endCursor == null ? 0 : this.endCursor.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.PageInfo>
    {
      public MACSeenSeriesListQuery.PageInfo map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.PageInfo.$responseFields[0]);
        // booleanValue() unboxes the reader's result; this relies on the field being declared
        // non-optional so that a value is present.
        boolean hasNextPage = reader.readBoolean(MACSeenSeriesListQuery.PageInfo.$responseFields[1]).booleanValue();
        String endCursor = reader.readString(MACSeenSeriesListQuery.PageInfo.$responseFields[2]);
        return new MACSeenSeriesListQuery.PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
  
  /**
   * One release of a series for the requested country: a required list of Company wrappers and an
   * optional release date.
   */
  public static class Release
  {
    /**
     * companies is the only list in this query with optional flag false, and it carries the
     * argument {activity=[DISTRIBUTION_COMPANIES]} as a string, matching companies(activity:
     * [DISTRIBUTION_COMPANIES]) in the query text.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("companies", "companies", new UnmodifiableMapBuilder(1).put("activity", "[DISTRIBUTION_COMPANIES]").build(), false, Collections.emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    /**
     * Non-null by the constructor check, though the list itself may be empty.
     */
    @NotNull
    final List<Company> companies;
    @Nullable
    final ReleaseDate releaseDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Release(@NotNull String __typename, @NotNull List<Company> companies, @Nullable ReleaseDate releaseDate)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      // Unlike the other list fields in this query, companies is rejected when null.
      this.companies = ((List)Utils.checkNotNull(companies, "companies == null"));
      this.releaseDate = releaseDate;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public List<Company> companies()
    {
      return this.companies;
    }
    
    @Nullable
    public ReleaseDate releaseDate()
    {
      return this.releaseDate;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Release.$responseFields[0], MACSeenSeriesListQuery.Release.this.__typename);
          // Writes each Company through its own marshaller, in list order.
          writer.writeList(MACSeenSeriesListQuery.Release.$responseFields[1], MACSeenSeriesListQuery.Release.this.companies, new ResponseWriter.ListWriter()
          {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter)
            {
              Iterator localIterator = items.iterator();
              while (localIterator.hasNext())
              {
                MACSeenSeriesListQuery.Company item = (MACSeenSeriesListQuery.Company)localIterator.next();
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // releaseDate written as a nested object, or null when absent.
          writer.writeObject(MACSeenSeriesListQuery.Release.$responseFields[2], MACSeenSeriesListQuery.Release.this.releaseDate != null ? MACSeenSeriesListQuery.Release.this.releaseDate.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Release{__typename=" + this.__typename + ", companies=" + this.companies + ", releaseDate=" + this.releaseDate + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Release))
      {
        Release that = (Release)o;
        // companies compared with List.equals directly since it cannot be null; releaseDate
        // compared with a null check first.
        return (this.__typename.equals(that.__typename)) && (this.companies.equals(that.companies)) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // No null branch for companies, matching its constructor check.
        h ^= this.companies.hashCode();
        h *= 1000003;
        h ^= (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Release>
    {
      /**
       * Two child mappers: one for the list elements, one for the date object.
       */
      final MACSeenSeriesListQuery.Company.Mapper companyFieldMapper = new MACSeenSeriesListQuery.Company.Mapper();
      final MACSeenSeriesListQuery.ReleaseDate.Mapper releaseDateFieldMapper = new MACSeenSeriesListQuery.ReleaseDate.Mapper();
      
      public MACSeenSeriesListQuery.Release map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Release.$responseFields[0]);
        // One Company is decoded per element through companyFieldMapper; the resulting list goes
        // to the constructor, which throws if it is null.
        List<MACSeenSeriesListQuery.Company> companies = reader.readList(MACSeenSeriesListQuery.Release.$responseFields[1], new ResponseReader.ListReader()
        {
          public MACSeenSeriesListQuery.Company read(ResponseReader.ListItemReader listItemReader)
          {
            return (MACSeenSeriesListQuery.Company)listItemReader.readObject(new ResponseReader.ObjectReader()
            {
              public MACSeenSeriesListQuery.Company read(ResponseReader reader)
              {
                return MACSeenSeriesListQuery.Release.Mapper.this.companyFieldMapper.map(reader);
              }
            });
          }
        });
        // A null release date yields null without invoking the date mapper.
        MACSeenSeriesListQuery.ReleaseDate releaseDate = (MACSeenSeriesListQuery.ReleaseDate)reader.readObject(MACSeenSeriesListQuery.Release.$responseFields[2], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.ReleaseDate read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Release.Mapper.this.releaseDateFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Release(__typename, companies, releaseDate);
      }
    }
  }
  
  /**
   * Release date as an unparsed date string plus a precision string, both optional.
   */
  public static class ReleaseDate
  {
    /**
     * Three entries: __typename, date and precision, the same layout as FirstAiredDate.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("date", "date", null, true, Collections.emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final String date;
    @Nullable
    final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Neither date nor precision is parsed or validated; both are kept as the response's strings.
     */
    public ReleaseDate(@NotNull String __typename, @Nullable String date, @Nullable String precision)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.date = date;
      this.precision = precision;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public String date()
    {
      return this.date;
    }
    
    @Nullable
    public String precision()
    {
      return this.precision;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.ReleaseDate.$responseFields[0], MACSeenSeriesListQuery.ReleaseDate.this.__typename);
          writer.writeString(MACSeenSeriesListQuery.ReleaseDate.$responseFields[1], MACSeenSeriesListQuery.ReleaseDate.this.date);
          // precision written last, at index 2, matching the read order in Mapper.
          writer.writeString(MACSeenSeriesListQuery.ReleaseDate.$responseFields[2], MACSeenSeriesListQuery.ReleaseDate.this.precision);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("ReleaseDate{__typename=" + this.__typename + ", date=" + this.date + ", precision=" + this.precision + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof ReleaseDate))
      {
        ReleaseDate that = (ReleaseDate)o;
        // Two string comparisons with null checks after the required __typename.
        return (this.__typename.equals(that.__typename)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Three-step fold in table order: __typename, date, precision.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.date == null ? 0 : this.date.hashCode());
        h *= 1000003;
        h ^= (this.precision == null ? 0 : this.precision.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.ReleaseDate>
    {
      public MACSeenSeriesListQuery.ReleaseDate map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.ReleaseDate.$responseFields[0]);
        // date and precision read as plain strings; either may be null.
        String date = reader.readString(MACSeenSeriesListQuery.ReleaseDate.$responseFields[1]);
        String precision = reader.readString(MACSeenSeriesListQuery.ReleaseDate.$responseFields[2]);
        return new MACSeenSeriesListQuery.ReleaseDate(__typename, date, precision);
      }
    }
  }
  
  /**
   * Wrapper element of a release's companies list, holding the optional nested Company1 that
   * carries the actual id and name.
   */
  public static class Company
  {
    /**
     * The nested company is an optional object at index 1.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("company", "company", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Company1 company;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Company(@NotNull String __typename, @Nullable Company1 company)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.company = company;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Company1 company()
    {
      return this.company;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Company.$responseFields[0], MACSeenSeriesListQuery.Company.this.__typename);
          // Delegates to Company1's marshaller, or writes null when there is no company.
          writer.writeObject(MACSeenSeriesListQuery.Company.$responseFields[1], MACSeenSeriesListQuery.Company.this.company != null ? MACSeenSeriesListQuery.Company.this.company.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Company{__typename=" + this.__typename + ", company=" + this.company + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Company))
      {
        Company that = (Company)o;
        // Recurses into Company1.equals when a company is present.
        return (this.__typename.equals(that.__typename)) && (this.company == null ? that.company == null : this.company.equals(that.company));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.company == null ? 0 : this.company.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Company>
    {
      /**
       * Single Company1 mapper reused for every list element this mapper decodes.
       */
      final MACSeenSeriesListQuery.Company1.Mapper company1FieldMapper = new MACSeenSeriesListQuery.Company1.Mapper();
      
      public MACSeenSeriesListQuery.Company map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Company.$responseFields[0]);
        // A null company field yields null without calling the inner mapper.
        MACSeenSeriesListQuery.Company1 company = (MACSeenSeriesListQuery.Company1)reader.readObject(MACSeenSeriesListQuery.Company.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Company1 read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Company.Mapper.this.company1FieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Company(__typename, company);
      }
    }
  }
  
  /**
   * Company details: required __typename and ID-typed id, optional name.
   */
  public static class Company1
  {
    /**
     * id goes through the ID custom type; name is a plain optional string.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @NotNull
    final String id;
    @Nullable
    final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Company1(@NotNull String __typename, @NotNull String id, @Nullable String name)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      // id must be non-null, while a company without a name is accepted.
      this.id = ((String)Utils.checkNotNull(id, "id == null"));
      this.name = name;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public String id()
    {
      return this.id;
    }
    
    @Nullable
    public String name()
    {
      return this.name;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Company1.$responseFields[0], MACSeenSeriesListQuery.Company1.this.__typename);
          // ID written through its custom-type path to match readCustomType in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Company1.$responseFields[1], MACSeenSeriesListQuery.Company1.this.id);
          writer.writeString(MACSeenSeriesListQuery.Company1.$responseFields[2], MACSeenSeriesListQuery.Company1.this.name);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Company1{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Company1))
      {
        Company1 that = (Company1)o;
        // Equality needs the same typename and id and equal names, with null names equal to each
        // other.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.name == null ? 0 : this.name.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Company1>
    {
      public MACSeenSeriesListQuery.Company1 map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Company1.$responseFields[0]);
        // Custom-type value cast to String before the constructor's null check.
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Company1.$responseFields[1]);
        String name = reader.readString(MACSeenSeriesListQuery.Company1.$responseFields[2]);
        return new MACSeenSeriesListQuery.Company1(__typename, id, name);
      }
    }
  }
  
  /**
   * Poster holder with an optional url string.
   */
  public static class Poster
  {
    /**
     * Two entries: required __typename, optional url.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Poster(@NotNull String __typename, @Nullable String url)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      // url is kept as the raw string; it is not parsed or checked.
      this.url = url;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public String url()
    {
      return this.url;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Poster.$responseFields[0], MACSeenSeriesListQuery.Poster.this.__typename);
          writer.writeString(MACSeenSeriesListQuery.Poster.$responseFields[1], MACSeenSeriesListQuery.Poster.this.url);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Poster{__typename=" + this.__typename + ", url=" + this.url + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Poster))
      {
        Poster that = (Poster)o;
        // url compared with a null check first.
        return (this.__typename.equals(that.__typename)) && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null ? 0 : this.url.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Poster>
    {
      public MACSeenSeriesListQuery.Poster map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Poster.$responseFields[0]);
        // A null url is passed through unchanged.
        String url = reader.readString(MACSeenSeriesListQuery.Poster.$responseFields[1]);
        return new MACSeenSeriesListQuery.Poster(__typename, url);
      }
    }
  }
  
  /**
   * A series' original broadcast: an optional Channel and an optional FirstAiredDate, each decoded
   * by a child mapper.
   */
  public static class OriginalBroadcast
  {
    /**
     * Two nested objects at indexes 1 and 2, both optional.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("channel", "channel", null, true, Collections.emptyList()), ResponseField.forObject("firstAiredDate", "firstAiredDate", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Channel channel;
    @Nullable
    final FirstAiredDate firstAiredDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public OriginalBroadcast(@NotNull String __typename, @Nullable Channel channel, @Nullable FirstAiredDate firstAiredDate)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.channel = channel;
      this.firstAiredDate = firstAiredDate;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Channel channel()
    {
      return this.channel;
    }
    
    @Nullable
    public FirstAiredDate firstAiredDate()
    {
      return this.firstAiredDate;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.OriginalBroadcast.$responseFields[0], MACSeenSeriesListQuery.OriginalBroadcast.this.__typename);
          // Each child is written through its own marshaller, or as null when absent.
          writer.writeObject(MACSeenSeriesListQuery.OriginalBroadcast.$responseFields[1], MACSeenSeriesListQuery.OriginalBroadcast.this.channel != null ? MACSeenSeriesListQuery.OriginalBroadcast.this.channel.marshaller() : null);
          writer.writeObject(MACSeenSeriesListQuery.OriginalBroadcast.$responseFields[2], MACSeenSeriesListQuery.OriginalBroadcast.this.firstAiredDate != null ? MACSeenSeriesListQuery.OriginalBroadcast.this.firstAiredDate.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("OriginalBroadcast{__typename=" + this.__typename + ", channel=" + this.channel + ", firstAiredDate=" + this.firstAiredDate + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof OriginalBroadcast))
      {
        OriginalBroadcast that = (OriginalBroadcast)o;
        // Both nested objects compared with null checks first, descending into their own equals
        // methods.
        return (this.__typename.equals(that.__typename)) && (this.channel == null ? that.channel == null : this.channel.equals(that.channel)) && (this.firstAiredDate == null ? that.firstAiredDate == null : this.firstAiredDate.equals(that.firstAiredDate));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Nested hashes come from each child's own cached hashCode.
        h ^= (this.channel == null ? 0 : this.channel.hashCode());
        h *= 1000003;
        h ^= (this.firstAiredDate == null ? 0 : this.firstAiredDate.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.OriginalBroadcast>
    {
      /**
       * Channel and FirstAiredDate mappers created once per OriginalBroadcast.Mapper.
       */
      final MACSeenSeriesListQuery.Channel.Mapper channelFieldMapper = new MACSeenSeriesListQuery.Channel.Mapper();
      final MACSeenSeriesListQuery.FirstAiredDate.Mapper firstAiredDateFieldMapper = new MACSeenSeriesListQuery.FirstAiredDate.Mapper();
      
      public MACSeenSeriesListQuery.OriginalBroadcast map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.OriginalBroadcast.$responseFields[0]);
        // Each readObject yields null for a null field without invoking its child mapper.
        MACSeenSeriesListQuery.Channel channel = (MACSeenSeriesListQuery.Channel)reader.readObject(MACSeenSeriesListQuery.OriginalBroadcast.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Channel read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.OriginalBroadcast.Mapper.this.channelFieldMapper.map(reader);
          }
        });
        MACSeenSeriesListQuery.FirstAiredDate firstAiredDate = (MACSeenSeriesListQuery.FirstAiredDate)reader.readObject(MACSeenSeriesListQuery.OriginalBroadcast.$responseFields[2], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.FirstAiredDate read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.OriginalBroadcast.Mapper.this.firstAiredDateFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.OriginalBroadcast(__typename, channel, firstAiredDate);
      }
    }
  }
  
  /**
   * Broadcast channel: an optional numeric internalId and an optional name.
   */
  public static class Channel
  {
    /**
     * internalId is a plain Int here, unlike the ID custom type used for the id fields elsewhere
     * in this query.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Integer internalId;
    @Nullable
    final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Channel(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      // Neither value is required, so a channel with no data is still constructed.
      this.internalId = internalId;
      this.name = name;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Integer internalId()
    {
      return this.internalId;
    }
    
    @Nullable
    public String name()
    {
      return this.name;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Channel.$responseFields[0], MACSeenSeriesListQuery.Channel.this.__typename);
          // writeInt with the boxed value; null is written as null.
          writer.writeInt(MACSeenSeriesListQuery.Channel.$responseFields[1], MACSeenSeriesListQuery.Channel.this.internalId);
          writer.writeString(MACSeenSeriesListQuery.Channel.$responseFields[2], MACSeenSeriesListQuery.Channel.this.name);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Channel{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Channel))
      {
        Channel that = (Channel)o;
        // Two comparisons with null checks after __typename.
        return (this.__typename.equals(that.__typename)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.internalId == null ? 0 : this.internalId.hashCode());
        h *= 1000003;
        h ^= (this.name == null ? 0 : this.name.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Channel>
    {
      public MACSeenSeriesListQuery.Channel map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Channel.$responseFields[0]);
        // readInt returns a boxed Integer or null.
        Integer internalId = reader.readInt(MACSeenSeriesListQuery.Channel.$responseFields[1]);
        String name = reader.readString(MACSeenSeriesListQuery.Channel.$responseFields[2]);
        return new MACSeenSeriesListQuery.Channel(__typename, internalId, name);
      }
    }
  }
  
  /**
   * Credit position whose name is decoded into the PersonActivity enum rather than kept as a
   * string.
   */
  public static class Position
  {
    /**
     * The name field is declared as a string; conversion to the enum happens in Mapper and back to
     * a string in the marshaller.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    /**
     * Enum-typed despite the field name; null when the response has no name.
     */
    @Nullable
    final PersonActivity name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Position(@NotNull String __typename, @Nullable PersonActivity name)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.name = name;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public PersonActivity name()
    {
      return this.name;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Position.$responseFields[0], MACSeenSeriesListQuery.Position.this.__typename);
          // Writes the enum's raw string, the reverse of the safeValueOf conversion in Mapper.
          writer.writeString(MACSeenSeriesListQuery.Position.$responseFields[1], MACSeenSeriesListQuery.Position.this.name != null ? MACSeenSeriesListQuery.Position.this.name.rawValue() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Position{__typename=" + this.__typename + ", name=" + this.name + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Position))
      {
        Position that = (Position)o;
        // Enum compared with equals after a null check.
        return (this.__typename.equals(that.__typename)) && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.name == null ? 0 : this.name.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Position>
    {
      public MACSeenSeriesListQuery.Position map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Position.$responseFields[0]);
        // Raw string read first, then converted only when non-null.
        String nameStr = reader.readString(MACSeenSeriesListQuery.Position.$responseFields[1]);
        // PersonActivity.safeValueOf performs the conversion; a null string stays null.
        PersonActivity name = nameStr != null ? PersonActivity.safeValueOf(nameStr) : null;
        return new MACSeenSeriesListQuery.Position(__typename, name);
      }
    }
  }
  
  /**
   * Credited person: required __typename and ID-typed id, optional first and last name.
   */
  public static class Person
  {
    /**
     * Four entries: __typename, id through the ID custom type, and firstName and lastName as
     * optional strings.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @NotNull
    final String id;
    @Nullable
    final String firstName;
    @Nullable
    final String lastName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Person(@NotNull String __typename, @NotNull String id, @Nullable String firstName, @Nullable String lastName)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      // Only __typename and id are enforced; either name may be null.
      this.id = ((String)Utils.checkNotNull(id, "id == null"));
      this.firstName = firstName;
      this.lastName = lastName;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public String id()
    {
      return this.id;
    }
    
    @Nullable
    public String firstName()
    {
      return this.firstName;
    }
    
    @Nullable
    public String lastName()
    {
      return this.lastName;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Person.$responseFields[0], MACSeenSeriesListQuery.Person.this.__typename);
          // ID written through its custom-type path, matching the read in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Person.$responseFields[1], MACSeenSeriesListQuery.Person.this.id);
          writer.writeString(MACSeenSeriesListQuery.Person.$responseFields[2], MACSeenSeriesListQuery.Person.this.firstName);
          writer.writeString(MACSeenSeriesListQuery.Person.$responseFields[3], MACSeenSeriesListQuery.Person.this.lastName);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Person{__typename=" + this.__typename + ", id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Person))
      {
        Person that = (Person)o;
        // Equality requires a matching id and equal names, with null names equal to each other.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.firstName == null ? 0 : this.firstName.hashCode());
        h *= 1000003;
        h ^= (this.lastName == null ? 0 : this.lastName.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Person>
    {
      public MACSeenSeriesListQuery.Person map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Person.$responseFields[0]);
        // Custom-type value cast to String before construction.
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)MACSeenSeriesListQuery.Person.$responseFields[1]);
        String firstName = reader.readString(MACSeenSeriesListQuery.Person.$responseFields[2]);
        String lastName = reader.readString(MACSeenSeriesListQuery.Person.$responseFields[3]);
        return new MACSeenSeriesListQuery.Person(__typename, id, firstName, lastName);
      }
    }
  }
  
  /**
   * Node of a storyline credits edge, pairing an optional Position with an optional Person.
   */
  public static class Node2
  {
    /**
     * Two optional nested objects at indexes 1 and 2.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("position", "position", null, true, Collections.emptyList()), ResponseField.forObject("person", "person", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Position position;
    @Nullable
    final Person person;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Node2(@NotNull String __typename, @Nullable Position position, @Nullable Person person)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.position = position;
      this.person = person;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Position position()
    {
      return this.position;
    }
    
    @Nullable
    public Person person()
    {
      return this.person;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Node2.$responseFields[0], MACSeenSeriesListQuery.Node2.this.__typename);
          // Each child written through its marshaller, or as null.
          writer.writeObject(MACSeenSeriesListQuery.Node2.$responseFields[1], MACSeenSeriesListQuery.Node2.this.position != null ? MACSeenSeriesListQuery.Node2.this.position.marshaller() : null);
          writer.writeObject(MACSeenSeriesListQuery.Node2.$responseFields[2], MACSeenSeriesListQuery.Node2.this.person != null ? MACSeenSeriesListQuery.Node2.this.person.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Node2{__typename=" + this.__typename + ", position=" + this.position + ", person=" + this.person + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Node2))
      {
        Node2 that = (Node2)o;
        // Recurses into Position and Person equals when they are present.
        return (this.__typename.equals(that.__typename)) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.person == null ? that.person == null : this.person.equals(that.person));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.position == null ? 0 : this.position.hashCode());
        h *= 1000003;
        h ^= (this.person == null ? 0 : this.person.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Node2>
    {
      /**
       * Child mappers created once and reused for every Node2 this mapper builds.
       */
      final MACSeenSeriesListQuery.Position.Mapper positionFieldMapper = new MACSeenSeriesListQuery.Position.Mapper();
      final MACSeenSeriesListQuery.Person.Mapper personFieldMapper = new MACSeenSeriesListQuery.Person.Mapper();
      
      public MACSeenSeriesListQuery.Node2 map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Node2.$responseFields[0]);
        // Position and Person are read independently, so one may be null while the other is
        // present.
        MACSeenSeriesListQuery.Position position = (MACSeenSeriesListQuery.Position)reader.readObject(MACSeenSeriesListQuery.Node2.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Position read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Node2.Mapper.this.positionFieldMapper.map(reader);
          }
        });
        MACSeenSeriesListQuery.Person person = (MACSeenSeriesListQuery.Person)reader.readObject(MACSeenSeriesListQuery.Node2.$responseFields[2], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Person read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Node2.Mapper.this.personFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Node2(__typename, position, person);
      }
    }
  }
  
  /**
   * Edge of the storyline credits connection, wrapping one optional Node2.
   */
  public static class Edge2
  {
    /**
     * Same two-entry shape as Edge and Edge1, but its node decodes as Node2.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Node2 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Edge2(@NotNull String __typename, @Nullable Node2 node)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.node = node;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Node2 node()
    {
      return this.node;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Edge2.$responseFields[0], MACSeenSeriesListQuery.Edge2.this.__typename);
          // A null node is written as a null object.
          writer.writeObject(MACSeenSeriesListQuery.Edge2.$responseFields[1], MACSeenSeriesListQuery.Edge2.this.node != null ? MACSeenSeriesListQuery.Edge2.this.node.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Edge2{__typename=" + this.__typename + ", node=" + this.node + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Edge2))
      {
        Edge2 that = (Edge2)o;
        // node compared with a null check first, recursing into Node2.equals.
        return (this.__typename.equals(that.__typename)) && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.node == null ? 0 : this.node.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Edge2>
    {
      /**
       * Node2 mapper shared across all edges this mapper decodes.
       */
      final MACSeenSeriesListQuery.Node2.Mapper node2FieldMapper = new MACSeenSeriesListQuery.Node2.Mapper();
      
      public MACSeenSeriesListQuery.Edge2 map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Edge2.$responseFields[0]);
        MACSeenSeriesListQuery.Node2 node = (MACSeenSeriesListQuery.Node2)reader.readObject(MACSeenSeriesListQuery.Edge2.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Node2 read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Edge2.Mapper.this.node2FieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Edge2(__typename, node);
      }
    }
  }
  
  /**
   * Credits connection that the query aliases as storyline with credits(department: STORYLINE),
   * holding an optional list of Edge2.
   */
  public static class Storyline
  {
    /**
     * The response name here is edges; the storyline alias and the department argument sit in
     * AsSeries' table entry for this object.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final List<Edge2> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Storyline(@NotNull String __typename, @Nullable List<Edge2> edges)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.edges = edges;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public List<Edge2> edges()
    {
      return this.edges;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Storyline.$responseFields[0], MACSeenSeriesListQuery.Storyline.this.__typename);
          // Each Edge2 written through its own marshaller, in list order.
          writer.writeList(MACSeenSeriesListQuery.Storyline.$responseFields[1], MACSeenSeriesListQuery.Storyline.this.edges, new ResponseWriter.ListWriter()
          {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter)
            {
              Iterator localIterator = items.iterator();
              while (localIterator.hasNext())
              {
                MACSeenSeriesListQuery.Edge2 item = (MACSeenSeriesListQuery.Edge2)localIterator.next();
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Storyline{__typename=" + this.__typename + ", edges=" + this.edges + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Storyline))
      {
        Storyline that = (Storyline)o;
        // Order-sensitive list equality, so the same credits in another order compare unequal.
        return (this.__typename.equals(that.__typename)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.edges == null ? 0 : this.edges.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Storyline>
    {
      /**
       * Single Edge2 mapper used for each list element.
       */
      final MACSeenSeriesListQuery.Edge2.Mapper edge2FieldMapper = new MACSeenSeriesListQuery.Edge2.Mapper();
      
      public MACSeenSeriesListQuery.Storyline map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Storyline.$responseFields[0]);
        // One Edge2 per response element, decoded through the nested object reader.
        List<MACSeenSeriesListQuery.Edge2> edges = reader.readList(MACSeenSeriesListQuery.Storyline.$responseFields[1], new ResponseReader.ListReader()
        {
          public MACSeenSeriesListQuery.Edge2 read(ResponseReader.ListItemReader listItemReader)
          {
            return (MACSeenSeriesListQuery.Edge2)listItemReader.readObject(new ResponseReader.ObjectReader()
            {
              public MACSeenSeriesListQuery.Edge2 read(ResponseReader reader)
              {
                return MACSeenSeriesListQuery.Storyline.Mapper.this.edge2FieldMapper.map(reader);
              }
            });
          }
        });
        return new MACSeenSeriesListQuery.Storyline(__typename, edges);
      }
    }
  }
  
  /**
   * First-aired date of the original broadcast, as an unparsed date string and a precision string.
   */
  public static class FirstAiredDate
  {
    /**
     * Same three-entry layout as ReleaseDate but a separate type, so the two never compare equal.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("date", "date", null, true, Collections.emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final String date;
    @Nullable
    final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public FirstAiredDate(@NotNull String __typename, @Nullable String date, @Nullable String precision)
    {
      // Only __typename is checked.
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.date = date;
      this.precision = precision;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public String date()
    {
      return this.date;
    }
    
    @Nullable
    public String precision()
    {
      return this.precision;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.FirstAiredDate.$responseFields[0], MACSeenSeriesListQuery.FirstAiredDate.this.__typename);
          writer.writeString(MACSeenSeriesListQuery.FirstAiredDate.$responseFields[1], MACSeenSeriesListQuery.FirstAiredDate.this.date);
          writer.writeString(MACSeenSeriesListQuery.FirstAiredDate.$responseFields[2], MACSeenSeriesListQuery.FirstAiredDate.this.precision);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("FirstAiredDate{__typename=" + this.__typename + ", date=" + this.date + ", precision=" + this.precision + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof FirstAiredDate))
      {
        FirstAiredDate that = (FirstAiredDate)o;
        // date and precision compared with null checks first.
        return (this.__typename.equals(that.__typename)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Three-step fold identical to ReleaseDate's, so equal field values hash the same across
        // the two types.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.date == null ? 0 : this.date.hashCode());
        h *= 1000003;
        h ^= (this.precision == null ? 0 : this.precision.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.FirstAiredDate>
    {
      public MACSeenSeriesListQuery.FirstAiredDate map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.FirstAiredDate.$responseFields[0]);
        // Strings read as they come; the precision value is not interpreted here.
        String date = reader.readString(MACSeenSeriesListQuery.FirstAiredDate.$responseFields[1]);
        String precision = reader.readString(MACSeenSeriesListQuery.FirstAiredDate.$responseFields[2]);
        return new MACSeenSeriesListQuery.FirstAiredDate(__typename, date, precision);
      }
    }
  }
  
  /**
   * Edge of the top-level series connection, wrapping one optional Node that carries the per-entry
   * user data and the entity.
   */
  public static class Edge
  {
    /**
     * Required __typename, optional node at index 1.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Node node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Edge(@NotNull String __typename, @Nullable Node node)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.node = node;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Node node()
    {
      return this.node;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Edge.$responseFields[0], MACSeenSeriesListQuery.Edge.this.__typename);
          // A null node is written as a null object.
          writer.writeObject(MACSeenSeriesListQuery.Edge.$responseFields[1], MACSeenSeriesListQuery.Edge.this.node != null ? MACSeenSeriesListQuery.Edge.this.node.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Prints the node and, through it, the whole entry subtree.
        this.$toString = ("Edge{__typename=" + this.__typename + ", node=" + this.node + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Edge))
      {
        Edge that = (Edge)o;
        // Recurses into Node.equals, and from there through the whole entry.
        return (this.__typename.equals(that.__typename)) && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Hashing an edge hashes its node, which folds in progression, subscribe, opinion and
        // entity, each cached after its first computation.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.node == null ? 0 : this.node.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Edge>
    {
      /**
       * Node mapper reused for every edge.
       */
      final MACSeenSeriesListQuery.Node.Mapper nodeFieldMapper = new MACSeenSeriesListQuery.Node.Mapper();
      
      public MACSeenSeriesListQuery.Edge map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Edge.$responseFields[0]);
        // A null node field yields a null Node.
        MACSeenSeriesListQuery.Node node = (MACSeenSeriesListQuery.Node)reader.readObject(MACSeenSeriesListQuery.Edge.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Node read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Edge.Mapper.this.nodeFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Edge(__typename, node);
      }
    }
  }
  
  /**
   * Social section of the user, holding only the optional relatedEntities object.
   */
  public static class Social
  {
    /**
     * One optional nested object after __typename.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("relatedEntities", "relatedEntities", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final RelatedEntities relatedEntities;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Social(@NotNull String __typename, @Nullable RelatedEntities relatedEntities)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.relatedEntities = relatedEntities;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public RelatedEntities relatedEntities()
    {
      return this.relatedEntities;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Social.$responseFields[0], MACSeenSeriesListQuery.Social.this.__typename);
          // Delegates to RelatedEntities' marshaller when present, or writes null.
          writer.writeObject(MACSeenSeriesListQuery.Social.$responseFields[1], MACSeenSeriesListQuery.Social.this.relatedEntities != null ? MACSeenSeriesListQuery.Social.this.relatedEntities.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Social{__typename=" + this.__typename + ", relatedEntities=" + this.relatedEntities + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Social))
      {
        Social that = (Social)o;
        // Nested object compared with a null check first.
        return (this.__typename.equals(that.__typename)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.relatedEntities == null ? 0 : this.relatedEntities.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Social>
    {
      /**
       * RelatedEntities mapper, which itself holds the Series mapper, created once per
       * Social.Mapper.
       */
      final MACSeenSeriesListQuery.RelatedEntities.Mapper relatedEntitiesFieldMapper = new MACSeenSeriesListQuery.RelatedEntities.Mapper();
      
      public MACSeenSeriesListQuery.Social map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Social.$responseFields[0]);
        // A null relatedEntities stops decoding at this level; nothing below it is read.
        MACSeenSeriesListQuery.RelatedEntities relatedEntities = (MACSeenSeriesListQuery.RelatedEntities)reader.readObject(MACSeenSeriesListQuery.Social.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.RelatedEntities read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Social.Mapper.this.relatedEntitiesFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Social(__typename, relatedEntities);
      }
    }
  }
  
  /**
   * User object at the root of the data, holding the optional social section.
   */
  public static class User
  {
    /**
     * The arguments for looking up the user live in Data's table, not here.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("social", "social", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Social social;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public User(@NotNull String __typename, @Nullable Social social)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.social = social;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Social social()
    {
      return this.social;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.User.$responseFields[0], MACSeenSeriesListQuery.User.this.__typename);
          // Writes social through its marshaller, or null.
          writer.writeObject(MACSeenSeriesListQuery.User.$responseFields[1], MACSeenSeriesListQuery.User.this.social != null ? MACSeenSeriesListQuery.User.this.social.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("User{__typename=" + this.__typename + ", social=" + this.social + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof User))
      {
        User that = (User)o;
        // social compared with a null check first.
        return (this.__typename.equals(that.__typename)) && (this.social == null ? that.social == null : this.social.equals(that.social));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.social == null ? 0 : this.social.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.User>
    {
      /**
       * Social mapper created once per User.Mapper.
       */
      final MACSeenSeriesListQuery.Social.Mapper socialFieldMapper = new MACSeenSeriesListQuery.Social.Mapper();
      
      public MACSeenSeriesListQuery.User map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.User.$responseFields[0]);
        // A null social field leaves social null without decoding further.
        MACSeenSeriesListQuery.Social social = (MACSeenSeriesListQuery.Social)reader.readObject(MACSeenSeriesListQuery.User.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Social read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.User.Mapper.this.socialFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.User(__typename, social);
      }
    }
  }
  
  /**
   * One entry of the user's series list: an optional linkedId, progression, subscription, opinion,
   * and the entity, which Entity.Mapper decodes as AsSeries or AsNode.
   */
  public static class Node
  {
    /**
     * linkedId has response name linkedId and field name id, matching the alias linkedId: id;
     * unlike the entity-level alias it is declared with forString and as optional, so it is read
     * as a plain string without the ID adapter.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("linkedId", "id", null, true, Collections.emptyList()), ResponseField.forObject("progression", "progression", null, true, Collections.emptyList()), ResponseField.forObject("subscribe", "subscribe", null, true, Collections.emptyList()), ResponseField.forObject("opinion", "opinion", null, true, Collections.emptyList()), ResponseField.forObject("entity", "entity", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    /**
     * Nullable here, in contrast with AsNode and AsSeries, where linkedId is required.
     */
    @Nullable
    final String linkedId;
    @Nullable
    final Progression progression;
    @Nullable
    final Subscribe subscribe;
    @Nullable
    final Opinion opinion;
    @Nullable
    final Entity entity;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Node(@NotNull String __typename, @Nullable String linkedId, @Nullable Progression progression, @Nullable Subscribe subscribe, @Nullable Opinion opinion, @Nullable Entity entity)
    {
      // Only __typename is enforced; an entry may lack any of the other five fields.
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.linkedId = linkedId;
      this.progression = progression;
      this.subscribe = subscribe;
      this.opinion = opinion;
      this.entity = entity;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public String linkedId()
    {
      return this.linkedId;
    }
    
    @Nullable
    public Progression progression()
    {
      return this.progression;
    }
    
    @Nullable
    public Subscribe subscribe()
    {
      return this.subscribe;
    }
    
    @Nullable
    public Opinion opinion()
    {
      return this.opinion;
    }
    
    @Nullable
    public Entity entity()
    {
      return this.entity;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Node.$responseFields[0], MACSeenSeriesListQuery.Node.this.__typename);
          // Written as a plain string to mirror the readString in Mapper.
          writer.writeString(MACSeenSeriesListQuery.Node.$responseFields[1], MACSeenSeriesListQuery.Node.this.linkedId);
          writer.writeObject(MACSeenSeriesListQuery.Node.$responseFields[2], MACSeenSeriesListQuery.Node.this.progression != null ? MACSeenSeriesListQuery.Node.this.progression.marshaller() : null);
          writer.writeObject(MACSeenSeriesListQuery.Node.$responseFields[3], MACSeenSeriesListQuery.Node.this.subscribe != null ? MACSeenSeriesListQuery.Node.this.subscribe.marshaller() : null);
          writer.writeObject(MACSeenSeriesListQuery.Node.$responseFields[4], MACSeenSeriesListQuery.Node.this.opinion != null ? MACSeenSeriesListQuery.Node.this.opinion.marshaller() : null);
          // entity is typed as the Entity interface, so its runtime class, AsSeries or AsNode,
          // decides which fields are written.
          writer.writeObject(MACSeenSeriesListQuery.Node.$responseFields[5], MACSeenSeriesListQuery.Node.this.entity != null ? MACSeenSeriesListQuery.Node.this.entity.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Prints the whole entry including the entity subtree, so one call can produce a long
        // string; it is cached after the first call.
        this.$toString = ("Node{__typename=" + this.__typename + ", linkedId=" + this.linkedId + ", progression=" + this.progression + ", subscribe=" + this.subscribe + ", opinion=" + this.opinion + ", entity=" + this.entity + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Node))
      {
        Node that = (Node)o;
        // Entity equality is delegated to the concrete class, whose equals tests instanceof for
        // its own type, so an AsSeries never equals an AsNode.
        return (this.__typename.equals(that.__typename)) && (this.linkedId == null ? that.linkedId == null : this.linkedId.equals(that.linkedId)) && (this.progression == null ? that.progression == null : this.progression.equals(that.progression)) && (this.subscribe == null ? that.subscribe == null : this.subscribe.equals(that.subscribe)) && (this.opinion == null ? that.opinion == null : this.opinion.equals(that.opinion)) && (this.entity == null ? that.entity == null : this.entity.equals(that.entity));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Six-step fold in field order; each nested object contributes its own cached hash, or 0
        // when null.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.linkedId == null ? 0 : this.linkedId.hashCode());
        h *= 1000003;
        h ^= (this.progression == null ? 0 : this.progression.hashCode());
        h *= 1000003;
        h ^= (this.subscribe == null ? 0 : this.subscribe.hashCode());
        h *= 1000003;
        h ^= (this.opinion == null ? 0 : this.opinion.hashCode());
        h *= 1000003;
        h ^= (this.entity == null ? 0 : this.entity.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Node>
    {
      /**
       * Four child mappers, one per nested object, created once per Node.Mapper.
       */
      final MACSeenSeriesListQuery.Progression.Mapper progressionFieldMapper = new MACSeenSeriesListQuery.Progression.Mapper();
      final MACSeenSeriesListQuery.Subscribe.Mapper subscribeFieldMapper = new MACSeenSeriesListQuery.Subscribe.Mapper();
      final MACSeenSeriesListQuery.Opinion.Mapper opinionFieldMapper = new MACSeenSeriesListQuery.Opinion.Mapper();
      final MACSeenSeriesListQuery.Entity.Mapper entityFieldMapper = new MACSeenSeriesListQuery.Entity.Mapper();
      
      public MACSeenSeriesListQuery.Node map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Node.$responseFields[0]);
        // Read by the response name linkedId from the aliased id field.
        String linkedId = reader.readString(MACSeenSeriesListQuery.Node.$responseFields[1]);
        MACSeenSeriesListQuery.Progression progression = (MACSeenSeriesListQuery.Progression)reader.readObject(MACSeenSeriesListQuery.Node.$responseFields[2], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Progression read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Node.Mapper.this.progressionFieldMapper.map(reader);
          }
        });
        MACSeenSeriesListQuery.Subscribe subscribe = (MACSeenSeriesListQuery.Subscribe)reader.readObject(MACSeenSeriesListQuery.Node.$responseFields[3], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Subscribe read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Node.Mapper.this.subscribeFieldMapper.map(reader);
          }
        });
        MACSeenSeriesListQuery.Opinion opinion = (MACSeenSeriesListQuery.Opinion)reader.readObject(MACSeenSeriesListQuery.Node.$responseFields[4], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Opinion read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Node.Mapper.this.opinionFieldMapper.map(reader);
          }
        });
        // The Entity mapper chooses between AsSeries and AsNode; readObject gives null when the
        // field is null.
        MACSeenSeriesListQuery.Entity entity = (MACSeenSeriesListQuery.Entity)reader.readObject(MACSeenSeriesListQuery.Node.$responseFields[5], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Entity read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Node.Mapper.this.entityFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.Node(__typename, linkedId, progression, subscribe, opinion, entity);
      }
    }
  }
  
  /**
   * The series connection itself: optional totalCount, required pageInfo and an optional list of
   * Edge, as returned by series(first: $count, after: $after, ...).
   */
  public static class Series
  {
    /**
     * pageInfo is the only non-optional object in this table; totalCount is an optional Int and
     * edges an optional list.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @Nullable
    final Integer totalCount;
    /**
     * Guaranteed non-null by the constructor, which lets the marshaller, equals and hashCode use
     * it without a check.
     */
    @NotNull
    final PageInfo pageInfo;
    @Nullable
    final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public Series(@NotNull String __typename, @Nullable Integer totalCount, @NotNull PageInfo pageInfo, @Nullable List<Edge> edges)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.totalCount = totalCount;
      // Throws when pageInfo is missing, so a Series cannot be built without pagination state.
      this.pageInfo = ((PageInfo)Utils.checkNotNull(pageInfo, "pageInfo == null"));
      this.edges = edges;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Integer totalCount()
    {
      return this.totalCount;
    }
    
    @NotNull
    public PageInfo pageInfo()
    {
      return this.pageInfo;
    }
    
    @Nullable
    public List<Edge> edges()
    {
      return this.edges;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.Series.$responseFields[0], MACSeenSeriesListQuery.Series.this.__typename);
          writer.writeInt(MACSeenSeriesListQuery.Series.$responseFields[1], MACSeenSeriesListQuery.Series.this.totalCount);
          // No null branch, relying on the constructor's guarantee.
          writer.writeObject(MACSeenSeriesListQuery.Series.$responseFields[2], MACSeenSeriesListQuery.Series.this.pageInfo.marshaller());
          // Edges written in list order through each Edge's marshaller.
          writer.writeList(MACSeenSeriesListQuery.Series.$responseFields[3], MACSeenSeriesListQuery.Series.this.edges, new ResponseWriter.ListWriter()
          {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter)
            {
              Iterator localIterator = items.iterator();
              while (localIterator.hasNext())
              {
                MACSeenSeriesListQuery.Edge item = (MACSeenSeriesListQuery.Edge)localIterator.next();
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Series{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", pageInfo=" + this.pageInfo + ", edges=" + this.edges + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Series))
      {
        Series that = (Series)o;
        // pageInfo compared directly, totalCount and edges with null checks first; edge order
        // matters through List.equals.
        return (this.__typename.equals(that.__typename)) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.totalCount == null ? 0 : this.totalCount.hashCode());
        h *= 1000003;
        // pageInfo hashed without a null branch, matching its constructor check.
        h ^= this.pageInfo.hashCode();
        h *= 1000003;
        h ^= (this.edges == null ? 0 : this.edges.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Series>
    {
      /**
       * PageInfo and Edge mappers created once and reused.
       */
      final MACSeenSeriesListQuery.PageInfo.Mapper pageInfoFieldMapper = new MACSeenSeriesListQuery.PageInfo.Mapper();
      final MACSeenSeriesListQuery.Edge.Mapper edgeFieldMapper = new MACSeenSeriesListQuery.Edge.Mapper();
      
      public MACSeenSeriesListQuery.Series map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.Series.$responseFields[0]);
        Integer totalCount = reader.readInt(MACSeenSeriesListQuery.Series.$responseFields[1]);
        // pageInfo is read like the other objects; if it came back null, the constructor call at
        // the end of map would throw.
        MACSeenSeriesListQuery.PageInfo pageInfo = (MACSeenSeriesListQuery.PageInfo)reader.readObject(MACSeenSeriesListQuery.Series.$responseFields[2], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.PageInfo read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Series.Mapper.this.pageInfoFieldMapper.map(reader);
          }
        });
        // Each list element decoded through edgeFieldMapper, preserving response order.
        List<MACSeenSeriesListQuery.Edge> edges = reader.readList(MACSeenSeriesListQuery.Series.$responseFields[3], new ResponseReader.ListReader()
        {
          public MACSeenSeriesListQuery.Edge read(ResponseReader.ListItemReader listItemReader)
          {
            return (MACSeenSeriesListQuery.Edge)listItemReader.readObject(new ResponseReader.ObjectReader()
            {
              public MACSeenSeriesListQuery.Edge read(ResponseReader reader)
              {
                return MACSeenSeriesListQuery.Series.Mapper.this.edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new MACSeenSeriesListQuery.Series(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  
  /**
   * Holder of the user's related series connection, the level at which the paging and filter
   * variables are applied.
   */
  public static class RelatedEntities
  {
    /**
     * The series entry's argument map names five variables, first from count, plus after, status,
     * order and rating, each as {kind=Variable, variableName=...}; the library resolves these
     * against Variables.valueMap when it needs the argument values, for instance to build a cache
     * key. country is not listed because it applies to releases on AsSeries.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("series", "series", new UnmodifiableMapBuilder(5).put("first", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "count").build()).put("after", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "after").build()).put("status", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "status").build()).put("order", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "order").build()).put("rating", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "rating").build()).build(), true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    /**
     * Null when the response has no series connection.
     */
    @Nullable
    final Series series;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public RelatedEntities(@NotNull String __typename, @Nullable Series series)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      // Only __typename is enforced.
      this.series = series;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @Nullable
    public Series series()
    {
      return this.series;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.RelatedEntities.$responseFields[0], MACSeenSeriesListQuery.RelatedEntities.this.__typename);
          // The Series marshaller writes pageInfo and edges beneath this field.
          writer.writeObject(MACSeenSeriesListQuery.RelatedEntities.$responseFields[1], MACSeenSeriesListQuery.RelatedEntities.this.series != null ? MACSeenSeriesListQuery.RelatedEntities.this.series.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("RelatedEntities{__typename=" + this.__typename + ", series=" + this.series + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof RelatedEntities))
      {
        RelatedEntities that = (RelatedEntities)o;
        // series compared with a null check first, recursing into Series.equals.
        return (this.__typename.equals(that.__typename)) && (this.series == null ? that.series == null : this.series.equals(that.series));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.series == null ? 0 : this.series.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.RelatedEntities>
    {
      /**
       * Series mapper created once per RelatedEntities.Mapper.
       */
      final MACSeenSeriesListQuery.Series.Mapper seriesFieldMapper = new MACSeenSeriesListQuery.Series.Mapper();
      
      public MACSeenSeriesListQuery.RelatedEntities map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.RelatedEntities.$responseFields[0]);
        // A null series leaves nothing further to decode.
        MACSeenSeriesListQuery.Series series = (MACSeenSeriesListQuery.Series)reader.readObject(MACSeenSeriesListQuery.RelatedEntities.$responseFields[1], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Series read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.RelatedEntities.Mapper.this.seriesFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.RelatedEntities(__typename, series);
      }
    }
  }
  
  /**
   * Root of the decoded response: only the optional user object, without a __typename of its own.
   */
  public static class Data
    implements Operation.Data
  {
    /**
     * user carries the argument map {id={kind=Variable, variableName=userId}}, tying the root
     * field to the userId variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder(1).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList()) };
    @Nullable
    final User user;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * No checks; a response whose user is null yields a Data with user null.
     */
    public Data(@Nullable User user)
    {
      this.user = user;
    }
    
    @Nullable
    public User user()
    {
      return this.user;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          // Writes only the user field, or null when there is none.
          writer.writeObject(MACSeenSeriesListQuery.Data.$responseFields[0], MACSeenSeriesListQuery.Data.this.user != null ? MACSeenSeriesListQuery.Data.this.user.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Cached; includes the full nested output of User.
        this.$toString = ("Data{user=" + this.user + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Data))
      {
        Data that = (Data)o;
        // Single comparison with a null check; two Data objects with no user are equal.
        return this.user == null ? that.user == null : this.user.equals(that.user);
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // One-step fold: h becomes 1000003 ^ userHash, or exactly 1000003 when user is null.
        int h = 1;
        h *= 1000003;
        h ^= (this.user == null ? 0 : this.user.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Data>
    {
      /**
       * User mapper, the top of the child-mapper chain.
       */
      final MACSeenSeriesListQuery.User.Mapper userFieldMapper = new MACSeenSeriesListQuery.User.Mapper();
      
      /**
       * Entry point the response parser reaches through responseFieldMapper().
       */
      public MACSeenSeriesListQuery.Data map(ResponseReader reader)
      {
        MACSeenSeriesListQuery.User user = (MACSeenSeriesListQuery.User)reader.readObject(MACSeenSeriesListQuery.Data.$responseFields[0], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.User read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Data.Mapper.this.userFieldMapper.map(reader);
          }
        });
        // user may be null when the response field was null.
        return new MACSeenSeriesListQuery.Data(user);
      }
    }
  }
  
  /**
   * Common view of an entity node; AsSeries and AsNode both implement it, and Entity.Mapper picks
   * which one to build from the response.
   */
  public interface Entity
  {
    @NotNull
    String __typename();
    
    @NotNull
    String linkedId();
    
    /**
     * Each implementation writes its own field table, so a series entity writes more fields than a
     * plain node.
     */
    ResponseFieldMarshaller marshaller();
    
    @Nullable
    String stringValue();
    
    /**
     * Decodes an entity by trying the Series fragment first and falling back to the generic node
     * shape.
     */
    final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.Entity>
    {
      /**
       * A fragment descriptor on __typename with a type condition of Series; readFragment returns
       * null when the object's __typename is not Series, which drives the fallback below.
       */
      static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] { "Series" }) })) };
      final MACSeenSeriesListQuery.AsSeries.Mapper asSeriesFieldMapper = new MACSeenSeriesListQuery.AsSeries.Mapper();
      final MACSeenSeriesListQuery.AsNode.Mapper asNodeFieldMapper = new MACSeenSeriesListQuery.AsNode.Mapper();
      
      /**
       * Both branches read the same object; AsSeries' table repeats the common fields, so either
       * branch yields __typename, linkedId and stringValue.
       */
      public MACSeenSeriesListQuery.Entity map(ResponseReader reader)
      {
        MACSeenSeriesListQuery.AsSeries asSeries = (MACSeenSeriesListQuery.AsSeries)reader.readFragment(MACSeenSeriesListQuery.Entity.Mapper.$responseFields[0], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.AsSeries read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.Entity.Mapper.this.asSeriesFieldMapper.map(reader);
          }
        });
        // A non-null result means the Series condition matched and the series fields were decoded.
        if (asSeries != null) {
          return asSeries;
        }
        // Any other typename decodes as AsNode with only the common fields.
        return this.asNodeFieldMapper.map(reader);
      }
    }
  }
  
  /**
   * Entity fallback for objects that are not Series: required __typename and linkedId, optional
   * stringValue.
   */
  public static class AsNode
    implements Entity
  {
    /**
     * linkedId reads field id under the alias linkedId through the ID custom type and is required,
     * unlike Node's plain-string linkedId.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("linkedId", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("stringValue", "stringValue", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @NotNull
    final String linkedId;
    @Nullable
    final String stringValue;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public AsNode(@NotNull String __typename, @NotNull String linkedId, @Nullable String stringValue)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      // A missing id makes construction throw NullPointerException.
      this.linkedId = ((String)Utils.checkNotNull(linkedId, "linkedId == null"));
      this.stringValue = stringValue;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public String linkedId()
    {
      return this.linkedId;
    }
    
    @Nullable
    public String stringValue()
    {
      return this.stringValue;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.AsNode.$responseFields[0], MACSeenSeriesListQuery.AsNode.this.__typename);
          // Custom-type write matching readCustomType in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField)MACSeenSeriesListQuery.AsNode.$responseFields[1], MACSeenSeriesListQuery.AsNode.this.linkedId);
          writer.writeString(MACSeenSeriesListQuery.AsNode.$responseFields[2], MACSeenSeriesListQuery.AsNode.this.stringValue);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("AsNode{__typename=" + this.__typename + ", linkedId=" + this.linkedId + ", stringValue=" + this.stringValue + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof AsNode))
      {
        AsNode that = (AsNode)o;
        // linkedId compared directly because it is guaranteed non-null.
        return (this.__typename.equals(that.__typename)) && (this.linkedId.equals(that.linkedId)) && (this.stringValue == null ? that.stringValue == null : this.stringValue.equals(that.stringValue));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // linkedId hashed without a null branch.
        h ^= this.linkedId.hashCode();
        h *= 1000003;
        h ^= (this.stringValue == null ? 0 : this.stringValue.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.AsNode>
    {
      public MACSeenSeriesListQuery.AsNode map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.AsNode.$responseFields[0]);
        // Alias read through the ID custom type, then cast to String.
        String linkedId = (String)reader.readCustomType((ResponseField.CustomTypeField)MACSeenSeriesListQuery.AsNode.$responseFields[1]);
        String stringValue = reader.readString(MACSeenSeriesListQuery.AsNode.$responseFields[2]);
        return new MACSeenSeriesListQuery.AsNode(__typename, linkedId, stringValue);
      }
    }
  }
  
  /**
   * Entity shape for Series objects: the common fields plus series details, each nested part
   * decoded by a child mapper this class's Mapper owns.
   */
  public static class AsSeries
    implements Entity
  {
    /**
     * Twelve entries in a fixed order that marshaller and Mapper both index by position. Indexes 1
     * and 3 both read field id, once under the alias linkedId and once as id. Index 5 carries
     * {order=[NUMBER_DESC], first=3}; index 6 has response name storyline for field credits with
     * {department=STORYLINE}; index 10 links releases to the country variable.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("linkedId", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("stringValue", "stringValue", null, true, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forObject("seasons", "seasons", new UnmodifiableMapBuilder(2).put("order", "[NUMBER_DESC]").put("first", Integer.valueOf(3)).build(), true, Collections.emptyList()), ResponseField.forObject("storyline", "credits", new UnmodifiableMapBuilder(1).put("department", "STORYLINE").build(), true, Collections.emptyList()), ResponseField.forObject("originalBroadcast", "originalBroadcast", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.emptyList()), ResponseField.forList("releases", "releases", new UnmodifiableMapBuilder(1).put("country", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.emptyList()), ResponseField.forObject("releaseFlags", "releaseFlags", null, true, Collections.emptyList()) };
    @NotNull
    final String __typename;
    @NotNull
    final String linkedId;
    @Nullable
    final String stringValue;
    @NotNull
    final String id;
    @Nullable
    final String title;
    /**
     * Seasons requested with first: 3 in descending number order.
     */
    @Nullable
    final Seasons seasons;
    @Nullable
    final Storyline storyline;
    @Nullable
    final OriginalBroadcast originalBroadcast;
    /**
     * Converted from the response string to the Status enum in Mapper.
     */
    @Nullable
    final Status status;
    @Nullable
    final Poster poster;
    /**
     * One Release per element for the country variable; null when the field is null.
     */
    @Nullable
    final List<Release> releases;
    @Nullable
    final ReleaseFlags releaseFlags;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Three required values, __typename, linkedId and id, are checked; the other nine pass through
     * and may be null.
     */
    public AsSeries(@NotNull String __typename, @NotNull String linkedId, @Nullable String stringValue, @NotNull String id, @Nullable String title, @Nullable Seasons seasons, @Nullable Storyline storyline, @Nullable OriginalBroadcast originalBroadcast, @Nullable Status status, @Nullable Poster poster, @Nullable List<Release> releases, @Nullable ReleaseFlags releaseFlags)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.linkedId = ((String)Utils.checkNotNull(linkedId, "linkedId == null"));
      this.stringValue = stringValue;
      this.id = ((String)Utils.checkNotNull(id, "id == null"));
      this.title = title;
      this.seasons = seasons;
      this.storyline = storyline;
      this.originalBroadcast = originalBroadcast;
      this.status = status;
      this.poster = poster;
      this.releases = releases;
      this.releaseFlags = releaseFlags;
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public String linkedId()
    {
      return this.linkedId;
    }
    
    @Nullable
    public String stringValue()
    {
      return this.stringValue;
    }
    
    @NotNull
    public String id()
    {
      return this.id;
    }
    
    @Nullable
    public String title()
    {
      return this.title;
    }
    
    @Nullable
    public Seasons seasons()
    {
      return this.seasons;
    }
    
    @Nullable
    public Storyline storyline()
    {
      return this.storyline;
    }
    
    @Nullable
    public OriginalBroadcast originalBroadcast()
    {
      return this.originalBroadcast;
    }
    
    @Nullable
    public Status status()
    {
      return this.status;
    }
    
    @Nullable
    public Poster poster()
    {
      return this.poster;
    }
    
    @Nullable
    public List<Release> releases()
    {
      return this.releases;
    }
    
    @Nullable
    public ReleaseFlags releaseFlags()
    {
      return this.releaseFlags;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          // Writes all twelve fields in table order; changing an index here without changing
          // Mapper would misalign reads and writes.
          writer.writeString(MACSeenSeriesListQuery.AsSeries.$responseFields[0], MACSeenSeriesListQuery.AsSeries.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)MACSeenSeriesListQuery.AsSeries.$responseFields[1], MACSeenSeriesListQuery.AsSeries.this.linkedId);
          writer.writeString(MACSeenSeriesListQuery.AsSeries.$responseFields[2], MACSeenSeriesListQuery.AsSeries.this.stringValue);
          // id written again at index 3 beside linkedId at index 1, because the table lists the
          // field twice.
          writer.writeCustom((ResponseField.CustomTypeField)MACSeenSeriesListQuery.AsSeries.$responseFields[3], MACSeenSeriesListQuery.AsSeries.this.id);
          writer.writeString(MACSeenSeriesListQuery.AsSeries.$responseFields[4], MACSeenSeriesListQuery.AsSeries.this.title);
          writer.writeObject(MACSeenSeriesListQuery.AsSeries.$responseFields[5], MACSeenSeriesListQuery.AsSeries.this.seasons != null ? MACSeenSeriesListQuery.AsSeries.this.seasons.marshaller() : null);
          writer.writeObject(MACSeenSeriesListQuery.AsSeries.$responseFields[6], MACSeenSeriesListQuery.AsSeries.this.storyline != null ? MACSeenSeriesListQuery.AsSeries.this.storyline.marshaller() : null);
          writer.writeObject(MACSeenSeriesListQuery.AsSeries.$responseFields[7], MACSeenSeriesListQuery.AsSeries.this.originalBroadcast != null ? MACSeenSeriesListQuery.AsSeries.this.originalBroadcast.marshaller() : null);
          // Status written back as its raw string.
          writer.writeString(MACSeenSeriesListQuery.AsSeries.$responseFields[8], MACSeenSeriesListQuery.AsSeries.this.status != null ? MACSeenSeriesListQuery.AsSeries.this.status.rawValue() : null);
          writer.writeObject(MACSeenSeriesListQuery.AsSeries.$responseFields[9], MACSeenSeriesListQuery.AsSeries.this.poster != null ? MACSeenSeriesListQuery.AsSeries.this.poster.marshaller() : null);
          // Releases written element by element through Release's marshaller.
          writer.writeList(MACSeenSeriesListQuery.AsSeries.$responseFields[10], MACSeenSeriesListQuery.AsSeries.this.releases, new ResponseWriter.ListWriter()
          {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter)
            {
              Iterator localIterator = items.iterator();
              while (localIterator.hasNext())
              {
                MACSeenSeriesListQuery.Release item = (MACSeenSeriesListQuery.Release)localIterator.next();
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // releaseFlags written through ReleaseFlags' marshaller, which also emits its fragment
          // fields.
          writer.writeObject(MACSeenSeriesListQuery.AsSeries.$responseFields[11], MACSeenSeriesListQuery.AsSeries.this.releaseFlags != null ? MACSeenSeriesListQuery.AsSeries.this.releaseFlags.marshaller() : null);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Prints every series detail, including seasons, credits and releases, so the cached
        // string can be long.
        this.$toString = ("AsSeries{__typename=" + this.__typename + ", linkedId=" + this.linkedId + ", stringValue=" + this.stringValue + ", id=" + this.id + ", title=" + this.title + ", seasons=" + this.seasons + ", storyline=" + this.storyline + ", originalBroadcast=" + this.originalBroadcast + ", status=" + this.status + ", poster=" + this.poster + ", releases=" + this.releases + ", releaseFlags=" + this.releaseFlags + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof AsSeries))
      {
        AsSeries that = (AsSeries)o;
        // Compares all twelve fields: required ones directly, nullable ones with null checks
        // first, lists in order.
        return (this.__typename.equals(that.__typename)) && (this.linkedId.equals(that.linkedId)) && (this.stringValue == null ? that.stringValue == null : this.stringValue.equals(that.stringValue)) && (this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.seasons == null ? that.seasons == null : this.seasons.equals(that.seasons)) && (this.storyline == null ? that.storyline == null : this.storyline.equals(that.storyline)) && (this.originalBroadcast == null ? that.originalBroadcast == null : this.originalBroadcast.equals(that.originalBroadcast)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)) && (this.releases == null ? that.releases == null : this.releases.equals(that.releases)) && (this.releaseFlags == null ? that.releaseFlags == null : this.releaseFlags.equals(that.releaseFlags));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Twelve-step fold in the same field order as equals.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.linkedId.hashCode();
        h *= 1000003;
        h ^= (this.stringValue == null ? 0 : this.stringValue.hashCode());
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.title == null ? 0 : this.title.hashCode());
        h *= 1000003;
        h ^= (this.seasons == null ? 0 : this.seasons.hashCode());
        h *= 1000003;
        h ^= (this.storyline == null ? 0 : this.storyline.hashCode());
        h *= 1000003;
        h ^= (this.originalBroadcast == null ? 0 : this.originalBroadcast.hashCode());
        h *= 1000003;
        h ^= (this.status == null ? 0 : this.status.hashCode());
        h *= 1000003;
        h ^= (this.poster == null ? 0 : this.poster.hashCode());
        h *= 1000003;
        h ^= (this.releases == null ? 0 : this.releases.hashCode());
        h *= 1000003;
        h ^= (this.releaseFlags == null ? 0 : this.releaseFlags.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.AsSeries>
    {
      /**
       * Six child mappers for the nested objects and list elements, created once per
       * AsSeries.Mapper.
       */
      final MACSeenSeriesListQuery.Seasons.Mapper seasonsFieldMapper = new MACSeenSeriesListQuery.Seasons.Mapper();
      final MACSeenSeriesListQuery.Storyline.Mapper storylineFieldMapper = new MACSeenSeriesListQuery.Storyline.Mapper();
      final MACSeenSeriesListQuery.OriginalBroadcast.Mapper originalBroadcastFieldMapper = new MACSeenSeriesListQuery.OriginalBroadcast.Mapper();
      final MACSeenSeriesListQuery.Poster.Mapper posterFieldMapper = new MACSeenSeriesListQuery.Poster.Mapper();
      final MACSeenSeriesListQuery.Release.Mapper releaseFieldMapper = new MACSeenSeriesListQuery.Release.Mapper();
      final MACSeenSeriesListQuery.ReleaseFlags.Mapper releaseFlagsFieldMapper = new MACSeenSeriesListQuery.ReleaseFlags.Mapper();
      
      public MACSeenSeriesListQuery.AsSeries map(ResponseReader reader)
      {
        String __typename = reader.readString(MACSeenSeriesListQuery.AsSeries.$responseFields[0]);
        // linkedId and id are separate custom-type reads of the same underlying field under
        // different response names.
        String linkedId = (String)reader.readCustomType((ResponseField.CustomTypeField)MACSeenSeriesListQuery.AsSeries.$responseFields[1]);
        String stringValue = reader.readString(MACSeenSeriesListQuery.AsSeries.$responseFields[2]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)MACSeenSeriesListQuery.AsSeries.$responseFields[3]);
        String title = reader.readString(MACSeenSeriesListQuery.AsSeries.$responseFields[4]);
        MACSeenSeriesListQuery.Seasons seasons = (MACSeenSeriesListQuery.Seasons)reader.readObject(MACSeenSeriesListQuery.AsSeries.$responseFields[5], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Seasons read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.AsSeries.Mapper.this.seasonsFieldMapper.map(reader);
          }
        });
        MACSeenSeriesListQuery.Storyline storyline = (MACSeenSeriesListQuery.Storyline)reader.readObject(MACSeenSeriesListQuery.AsSeries.$responseFields[6], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Storyline read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.AsSeries.Mapper.this.storylineFieldMapper.map(reader);
          }
        });
        MACSeenSeriesListQuery.OriginalBroadcast originalBroadcast = (MACSeenSeriesListQuery.OriginalBroadcast)reader.readObject(MACSeenSeriesListQuery.AsSeries.$responseFields[7], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.OriginalBroadcast read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.AsSeries.Mapper.this.originalBroadcastFieldMapper.map(reader);
          }
        });
        // Status read as a string, then converted only when non-null.
        String statusStr = reader.readString(MACSeenSeriesListQuery.AsSeries.$responseFields[8]);
        Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        MACSeenSeriesListQuery.Poster poster = (MACSeenSeriesListQuery.Poster)reader.readObject(MACSeenSeriesListQuery.AsSeries.$responseFields[9], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.Poster read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.AsSeries.Mapper.this.posterFieldMapper.map(reader);
          }
        });
        // releases decoded one Release per element; a null list stays null.
        List<MACSeenSeriesListQuery.Release> releases = reader.readList(MACSeenSeriesListQuery.AsSeries.$responseFields[10], new ResponseReader.ListReader()
        {
          public MACSeenSeriesListQuery.Release read(ResponseReader.ListItemReader listItemReader)
          {
            return (MACSeenSeriesListQuery.Release)listItemReader.readObject(new ResponseReader.ObjectReader()
            {
              public MACSeenSeriesListQuery.Release read(ResponseReader reader)
              {
                return MACSeenSeriesListQuery.AsSeries.Mapper.this.releaseFieldMapper.map(reader);
              }
            });
          }
        });
        // ReleaseFlags decoded by its own mapper, which in turn reads the fragment.
        MACSeenSeriesListQuery.ReleaseFlags releaseFlags = (MACSeenSeriesListQuery.ReleaseFlags)reader.readObject(MACSeenSeriesListQuery.AsSeries.$responseFields[11], new ResponseReader.ObjectReader()
        {
          public MACSeenSeriesListQuery.ReleaseFlags read(ResponseReader reader)
          {
            return MACSeenSeriesListQuery.AsSeries.Mapper.this.releaseFlagsFieldMapper.map(reader);
          }
        });
        return new MACSeenSeriesListQuery.AsSeries(__typename, linkedId, stringValue, id, title, seasons, storyline, originalBroadcast, status, poster, releases, releaseFlags);
      }
    }
  }
  
  /**
   * Release-flag data exposed only through the ReleaseUpcomingFragment held in Fragments; this
   * class adds just its __typename.
   */
  public static class ReleaseFlags
  {
    /**
     * Both entries describe __typename; the marshaller and Mapper here use index 0.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
    @NotNull
    final String __typename;
    /**
     * Private but exposed through fragments(); required, so a ReleaseFlags always holds a decoded
     * fragment.
     */
    @NotNull
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    
    public ReleaseFlags(@NotNull String __typename, @NotNull Fragments fragments)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      // Throws if the fragment mapping produced nothing.
      this.fragments = ((Fragments)Utils.checkNotNull(fragments, "fragments == null"));
    }
    
    @NotNull
    public String __typename()
    {
      return this.__typename;
    }
    
    @NotNull
    public Fragments fragments()
    {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(MACSeenSeriesListQuery.ReleaseFlags.$responseFields[0], MACSeenSeriesListQuery.ReleaseFlags.this.__typename);
          // The fragment's fields are written into the same writer, at the same level as
          // __typename, rather than as a nested object.
          MACSeenSeriesListQuery.ReleaseFlags.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("ReleaseFlags{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof ReleaseFlags))
      {
        ReleaseFlags that = (ReleaseFlags)o;
        // Both fields are non-null, so direct comparisons suffice.
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    /**
     * Holder for the fragments spread into ReleaseFlags; here only ReleaseUpcomingFragment.
     */
    public static class Fragments
    {
      @NotNull
      final ReleaseUpcomingFragment releaseUpcomingFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(@NotNull ReleaseUpcomingFragment releaseUpcomingFragment)
      {
        // The fragment must be present; a null result from readFragment throws here.
        this.releaseUpcomingFragment = ((ReleaseUpcomingFragment)Utils.checkNotNull(releaseUpcomingFragment, "releaseUpcomingFragment == null"));
      }
      
      @NotNull
      public ReleaseUpcomingFragment releaseUpcomingFragment()
      {
        return this.releaseUpcomingFragment;
      }
      
      public ResponseFieldMarshaller marshaller()
      {
        return new ResponseFieldMarshaller()
        {
          public void marshal(ResponseWriter writer)
          {
            // writeFragment emits the fragment's fields into the enclosing object.
            writer.writeFragment(MACSeenSeriesListQuery.ReleaseFlags.Fragments.this.releaseUpcomingFragment.marshaller());
          }
        };
      }
      
      public String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{releaseUpcomingFragment=" + this.releaseUpcomingFragment + "}");
        }
        return this.$toString;
      }
      
      public boolean equals(Object o)
      {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments))
        {
          Fragments that = (Fragments)o;
          // Equality defers entirely to the fragment object's equals.
          return this.releaseUpcomingFragment.equals(that.releaseUpcomingFragment);
        }
        return false;
      }
      
      public int hashCode()
      {
        if (!this.$hashCodeMemoized)
        {
          // One-step fold over the fragment's hash.
          int h = 1;
          h *= 1000003;
          h ^= this.releaseUpcomingFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }
      
      public static final class Mapper
        implements ResponseFieldMapper<MACSeenSeriesListQuery.ReleaseFlags.Fragments>
      {
        /**
         * Fragment descriptor with no type conditions, so the fragment is not filtered by
         * __typename.
         */
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
        final ReleaseUpcomingFragment.Mapper releaseUpcomingFragmentFieldMapper = new ReleaseUpcomingFragment.Mapper();
        
        @NotNull
        public MACSeenSeriesListQuery.ReleaseFlags.Fragments map(ResponseReader reader)
        {
          // readFragment runs the fragment mapper on the current object's reader.
          ReleaseUpcomingFragment releaseUpcomingFragment = (ReleaseUpcomingFragment)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader()
          {
            public ReleaseUpcomingFragment read(ResponseReader reader)
            {
              return MACSeenSeriesListQuery.ReleaseFlags.Fragments.Mapper.this.releaseUpcomingFragmentFieldMapper.map(reader);
            }
          });
          return new MACSeenSeriesListQuery.ReleaseFlags.Fragments(releaseUpcomingFragment);
        }
      }
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<MACSeenSeriesListQuery.ReleaseFlags>
    {
      /**
       * Fragments mapper kept as a field and reused.
       */
      final MACSeenSeriesListQuery.ReleaseFlags.Fragments.Mapper fragmentsFieldMapper = new MACSeenSeriesListQuery.ReleaseFlags.Fragments.Mapper();
      
      public MACSeenSeriesListQuery.ReleaseFlags map(ResponseReader reader)
      {
        // __typename first, then the fragment fields from the same reader; the fragment is not a
        // nested object, so no readObject call is involved.
        String __typename = reader.readString(MACSeenSeriesListQuery.ReleaseFlags.$responseFields[0]);
        MACSeenSeriesListQuery.ReleaseFlags.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        // Construction enforces that both parts are non-null.
        return new MACSeenSeriesListQuery.ReleaseFlags(__typename, fragments);
      }
    }
  }
}
