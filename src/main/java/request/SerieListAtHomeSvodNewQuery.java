package request;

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
import request.fragment.*;
import request.type.*;

public final class SerieListAtHomeSvodNewQuery implements Query<SerieListAtHomeSvodNewQuery.Data, SerieListAtHomeSvodNewQuery.Data, SerieListAtHomeSvodNewQuery.Variables> {
  public static final String OPERATION_ID = "f2acc31f1e62ed8f4ef288a6db97eb62f7340f77b7c9efd283590cafebb4233f";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query SerieListAtHomeSvodNew($country: CountryCode, $order: [SeriesSorting], $type: [SeriesType], $excludedGenres: [Genre], $countryFilter: [CountryCode], $decade: [Int], $genres: [Genre], $isUpcoming: Boolean, $status: [Status], $from: DateTime, $to: DateTime, $isRenew: Boolean, $seasonFrom: DateTime, $seasonTo: DateTime, $releaseFlags: [BaseReleaseType], $isLogged: Boolean, $releaseFilterFlags: [ReleaseFilterFlagValue], $releaseStatus: [ReleaseFilterStatusValue], $companyLimitation: [Int], $filterType: [ReleaseFilterTypeValue], $dateFrom: DateTime, $withChildren: Boolean, $after: String, $longSynopsis: Boolean, $videoCount: Int) {\n"
        + "  seriesList(country: $country, order: $order, type: $type, excludedGenres: $excludedGenres, countryFilter: $countryFilter, decade: $decade, genres: $genres, isUpcoming: $isUpcoming, status: $status, from: $from, to: $to, isRenew: $isRenew, seasonFrom: $seasonFrom, seasonTo: $seasonTo, releaseFlags: $releaseFlags, isLogged: $isLogged, releaseFilterFlags: $releaseFilterFlags, releaseStatus: $releaseStatus, companyLimitation: $companyLimitation, filterType: $filterType, dateFrom: $dateFrom, withChildren: $withChildren, after: $after) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      hasNextPage\n"
        + "      endCursor\n"
        + "    }\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        id\n"
        + "        internalId\n"
        + "        __typename\n"
        + "        genres\n"
        + "        imagesCount\n"
        + "        languages\n"
        + "        newsCount\n"
        + "        status\n"
        + "        synopsisLong\n"
        + "        universe\n"
        + "        videosCount\n"
        + "        episodeLength\n"
        + "        trendingEvolution\n"
        + "        ...SeriesFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n" + request.fragment.SeriesFragment.FRAGMENT_DEFINITION);
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "SerieListAtHomeSvodNew"; } };
  private final SerieListAtHomeSvodNewQuery.Variables variables;
  public SerieListAtHomeSvodNewQuery(@NotNull Input<CountryCode> country, @NotNull Input<List<SeriesSorting>> order, @NotNull Input<List<SeriesType>> type, @NotNull Input<List<Genre>> excludedGenres, @NotNull Input<List<CountryCode>> countryFilter, @NotNull Input<List<Integer>> decade, @NotNull Input<List<Genre>> genres, @NotNull Input<Boolean> isUpcoming, @NotNull Input<List<Status>> status, @NotNull Input<Object> from, @NotNull Input<Object> to, @NotNull Input<Boolean> isRenew, @NotNull Input<Object> seasonFrom, @NotNull Input<Object> seasonTo, @NotNull Input<List<BaseReleaseType>> releaseFlags, @NotNull Input<Boolean> isLogged, @NotNull Input<List<ReleaseFilterFlagValue>> releaseFilterFlags, @NotNull Input<List<ReleaseFilterStatusValue>> releaseStatus, @NotNull Input<List<Integer>> companyLimitation, @NotNull Input<List<ReleaseFilterTypeValue>> filterType, @NotNull Input<Object> dateFrom, @NotNull Input<Boolean> withChildren, @NotNull Input<String> after) {
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(excludedGenres, "excludedGenres == null");
    Utils.checkNotNull(countryFilter, "countryFilter == null");
    Utils.checkNotNull(decade, "decade == null");
    Utils.checkNotNull(genres, "genres == null");
    Utils.checkNotNull(isUpcoming, "isUpcoming == null");
    Utils.checkNotNull(status, "status == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    Utils.checkNotNull(isRenew, "isRenew == null");
    Utils.checkNotNull(seasonFrom, "seasonFrom == null");
    Utils.checkNotNull(seasonTo, "seasonTo == null");
    Utils.checkNotNull(releaseFlags, "releaseFlags == null");
    Utils.checkNotNull(isLogged, "isLogged == null");
    Utils.checkNotNull(releaseFilterFlags, "releaseFilterFlags == null");
    Utils.checkNotNull(releaseStatus, "releaseStatus == null");
    Utils.checkNotNull(companyLimitation, "companyLimitation == null");
    Utils.checkNotNull(filterType, "filterType == null");
    Utils.checkNotNull(dateFrom, "dateFrom == null");
    Utils.checkNotNull(withChildren, "withChildren == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new SerieListAtHomeSvodNewQuery.Variables(country, order, type, excludedGenres, countryFilter, decade, genres, isUpcoming, status, from, to, isRenew, seasonFrom, seasonTo, releaseFlags, isLogged, releaseFilterFlags, releaseStatus, companyLimitation, filterType, dateFrom, withChildren, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public SerieListAtHomeSvodNewQuery.Data wrapData(SerieListAtHomeSvodNewQuery.Data data) { return data; }
  @Override public SerieListAtHomeSvodNewQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<SerieListAtHomeSvodNewQuery.Data> responseFieldMapper() { return new SerieListAtHomeSvodNewQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<SerieListAtHomeSvodNewQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<SerieListAtHomeSvodNewQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<SerieListAtHomeSvodNewQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<SerieListAtHomeSvodNewQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<CountryCode> country = Input.absent();
    private Input<List<SeriesSorting>> order = Input.absent();
    private Input<List<SeriesType>> type = Input.absent();
    private Input<List<Genre>> excludedGenres = Input.absent();
    private Input<List<CountryCode>> countryFilter = Input.absent();
    private Input<List<Integer>> decade = Input.absent();
    private Input<List<Genre>> genres = Input.absent();
    private Input<Boolean> isUpcoming = Input.absent();
    private Input<List<Status>> status = Input.absent();
    private Input<Object> from = Input.absent();
    private Input<Object> to = Input.absent();
    private Input<Boolean> isRenew = Input.absent();
    private Input<Object> seasonFrom = Input.absent();
    private Input<Object> seasonTo = Input.absent();
    private Input<List<BaseReleaseType>> releaseFlags = Input.absent();
    private Input<Boolean> isLogged = Input.absent();
    private Input<List<ReleaseFilterFlagValue>> releaseFilterFlags = Input.absent();
    private Input<List<ReleaseFilterStatusValue>> releaseStatus = Input.absent();
    private Input<List<Integer>> companyLimitation = Input.absent();
    private Input<List<ReleaseFilterTypeValue>> filterType = Input.absent();
    private Input<Object> dateFrom = Input.absent();
    private Input<Boolean> withChildren = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder order(@Nullable List<SeriesSorting> order) { this.order = Input.fromNullable(order); return this; }
    public Builder orderInput(@NotNull Input<List<SeriesSorting>> order) { this.order = Utils.checkNotNull(order, "order == null"); return this; }
    public Builder type(@Nullable List<SeriesType> type) { this.type = Input.fromNullable(type); return this; }
    public Builder typeInput(@NotNull Input<List<SeriesType>> type) { this.type = Utils.checkNotNull(type, "type == null"); return this; }
    public Builder excludedGenres(@Nullable List<Genre> excludedGenres) { this.excludedGenres = Input.fromNullable(excludedGenres); return this; }
    public Builder excludedGenresInput(@NotNull Input<List<Genre>> excludedGenres) { this.excludedGenres = Utils.checkNotNull(excludedGenres, "excludedGenres == null"); return this; }
    public Builder countryFilter(@Nullable List<CountryCode> countryFilter) { this.countryFilter = Input.fromNullable(countryFilter); return this; }
    public Builder countryFilterInput(@NotNull Input<List<CountryCode>> countryFilter) { this.countryFilter = Utils.checkNotNull(countryFilter, "countryFilter == null"); return this; }
    public Builder decade(@Nullable List<Integer> decade) { this.decade = Input.fromNullable(decade); return this; }
    public Builder decadeInput(@NotNull Input<List<Integer>> decade) { this.decade = Utils.checkNotNull(decade, "decade == null"); return this; }
    public Builder genres(@Nullable List<Genre> genres) { this.genres = Input.fromNullable(genres); return this; }
    public Builder genresInput(@NotNull Input<List<Genre>> genres) { this.genres = Utils.checkNotNull(genres, "genres == null"); return this; }
    public Builder isUpcoming(@Nullable Boolean isUpcoming) { this.isUpcoming = Input.fromNullable(isUpcoming); return this; }
    public Builder isUpcomingInput(@NotNull Input<Boolean> isUpcoming) { this.isUpcoming = Utils.checkNotNull(isUpcoming, "isUpcoming == null"); return this; }
    public Builder status(@Nullable List<Status> status) { this.status = Input.fromNullable(status); return this; }
    public Builder statusInput(@NotNull Input<List<Status>> status) { this.status = Utils.checkNotNull(status, "status == null"); return this; }
    public Builder from(@Nullable Object from) { this.from = Input.fromNullable(from); return this; }
    public Builder fromInput(@NotNull Input<Object> from) { this.from = Utils.checkNotNull(from, "from == null"); return this; }
    public Builder to(@Nullable Object to) { this.to = Input.fromNullable(to); return this; }
    public Builder toInput(@NotNull Input<Object> to) { this.to = Utils.checkNotNull(to, "to == null"); return this; }
    public Builder isRenew(@Nullable Boolean isRenew) { this.isRenew = Input.fromNullable(isRenew); return this; }
    public Builder isRenewInput(@NotNull Input<Boolean> isRenew) { this.isRenew = Utils.checkNotNull(isRenew, "isRenew == null"); return this; }
    public Builder seasonFrom(@Nullable Object seasonFrom) { this.seasonFrom = Input.fromNullable(seasonFrom); return this; }
    public Builder seasonFromInput(@NotNull Input<Object> seasonFrom) { this.seasonFrom = Utils.checkNotNull(seasonFrom, "seasonFrom == null"); return this; }
    public Builder seasonTo(@Nullable Object seasonTo) { this.seasonTo = Input.fromNullable(seasonTo); return this; }
    public Builder seasonToInput(@NotNull Input<Object> seasonTo) { this.seasonTo = Utils.checkNotNull(seasonTo, "seasonTo == null"); return this; }
    public Builder releaseFlags(@Nullable List<BaseReleaseType> releaseFlags) { this.releaseFlags = Input.fromNullable(releaseFlags); return this; }
    public Builder releaseFlagsInput(@NotNull Input<List<BaseReleaseType>> releaseFlags) { this.releaseFlags = Utils.checkNotNull(releaseFlags, "releaseFlags == null"); return this; }
    public Builder isLogged(@Nullable Boolean isLogged) { this.isLogged = Input.fromNullable(isLogged); return this; }
    public Builder isLoggedInput(@NotNull Input<Boolean> isLogged) { this.isLogged = Utils.checkNotNull(isLogged, "isLogged == null"); return this; }
    public Builder releaseFilterFlags(@Nullable List<ReleaseFilterFlagValue> releaseFilterFlags) { this.releaseFilterFlags = Input.fromNullable(releaseFilterFlags); return this; }
    public Builder releaseFilterFlagsInput(@NotNull Input<List<ReleaseFilterFlagValue>> releaseFilterFlags) { this.releaseFilterFlags = Utils.checkNotNull(releaseFilterFlags, "releaseFilterFlags == null"); return this; }
    public Builder releaseStatus(@Nullable List<ReleaseFilterStatusValue> releaseStatus) { this.releaseStatus = Input.fromNullable(releaseStatus); return this; }
    public Builder releaseStatusInput(@NotNull Input<List<ReleaseFilterStatusValue>> releaseStatus) { this.releaseStatus = Utils.checkNotNull(releaseStatus, "releaseStatus == null"); return this; }
    public Builder companyLimitation(@Nullable List<Integer> companyLimitation) { this.companyLimitation = Input.fromNullable(companyLimitation); return this; }
    public Builder companyLimitationInput(@NotNull Input<List<Integer>> companyLimitation) { this.companyLimitation = Utils.checkNotNull(companyLimitation, "companyLimitation == null"); return this; }
    public Builder filterType(@Nullable List<ReleaseFilterTypeValue> filterType) { this.filterType = Input.fromNullable(filterType); return this; }
    public Builder filterTypeInput(@NotNull Input<List<ReleaseFilterTypeValue>> filterType) { this.filterType = Utils.checkNotNull(filterType, "filterType == null"); return this; }
    public Builder dateFrom(@Nullable Object dateFrom) { this.dateFrom = Input.fromNullable(dateFrom); return this; }
    public Builder dateFromInput(@NotNull Input<Object> dateFrom) { this.dateFrom = Utils.checkNotNull(dateFrom, "dateFrom == null"); return this; }
    public Builder withChildren(@Nullable Boolean withChildren) { this.withChildren = Input.fromNullable(withChildren); return this; }
    public Builder withChildrenInput(@NotNull Input<Boolean> withChildren) { this.withChildren = Utils.checkNotNull(withChildren, "withChildren == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public SerieListAtHomeSvodNewQuery build() {
      return new SerieListAtHomeSvodNewQuery(country, order, type, excludedGenres, countryFilter, decade, genres, isUpcoming, status, from, to, isRenew, seasonFrom, seasonTo, releaseFlags, isLogged, releaseFilterFlags, releaseStatus, companyLimitation, filterType, dateFrom, withChildren, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<CountryCode> country;
    private final Input<List<SeriesSorting>> order;
    private final Input<List<SeriesType>> type;
    private final Input<List<Genre>> excludedGenres;
    private final Input<List<CountryCode>> countryFilter;
    private final Input<List<Integer>> decade;
    private final Input<List<Genre>> genres;
    private final Input<Boolean> isUpcoming;
    private final Input<List<Status>> status;
    private final Input<Object> from;
    private final Input<Object> to;
    private final Input<Boolean> isRenew;
    private final Input<Object> seasonFrom;
    private final Input<Object> seasonTo;
    private final Input<List<BaseReleaseType>> releaseFlags;
    private final Input<Boolean> isLogged;
    private final Input<List<ReleaseFilterFlagValue>> releaseFilterFlags;
    private final Input<List<ReleaseFilterStatusValue>> releaseStatus;
    private final Input<List<Integer>> companyLimitation;
    private final Input<List<ReleaseFilterTypeValue>> filterType;
    private final Input<Object> dateFrom;
    private final Input<Boolean> withChildren;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<CountryCode> country, Input<List<SeriesSorting>> order, Input<List<SeriesType>> type, Input<List<Genre>> excludedGenres, Input<List<CountryCode>> countryFilter, Input<List<Integer>> decade, Input<List<Genre>> genres, Input<Boolean> isUpcoming, Input<List<Status>> status, Input<Object> from, Input<Object> to, Input<Boolean> isRenew, Input<Object> seasonFrom, Input<Object> seasonTo, Input<List<BaseReleaseType>> releaseFlags, Input<Boolean> isLogged, Input<List<ReleaseFilterFlagValue>> releaseFilterFlags, Input<List<ReleaseFilterStatusValue>> releaseStatus, Input<List<Integer>> companyLimitation, Input<List<ReleaseFilterTypeValue>> filterType, Input<Object> dateFrom, Input<Boolean> withChildren, Input<String> after) {
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.order = order;
      if (order.defined) { this.valueMap.put("order", order.value); }
      this.type = type;
      if (type.defined) { this.valueMap.put("type", type.value); }
      this.excludedGenres = excludedGenres;
      if (excludedGenres.defined) { this.valueMap.put("excludedGenres", excludedGenres.value); }
      this.countryFilter = countryFilter;
      if (countryFilter.defined) { this.valueMap.put("countryFilter", countryFilter.value); }
      this.decade = decade;
      if (decade.defined) { this.valueMap.put("decade", decade.value); }
      this.genres = genres;
      if (genres.defined) { this.valueMap.put("genres", genres.value); }
      this.isUpcoming = isUpcoming;
      if (isUpcoming.defined) { this.valueMap.put("isUpcoming", isUpcoming.value); }
      this.status = status;
      if (status.defined) { this.valueMap.put("status", status.value); }
      this.from = from;
      if (from.defined) { this.valueMap.put("from", from.value); }
      this.to = to;
      if (to.defined) { this.valueMap.put("to", to.value); }
      this.isRenew = isRenew;
      if (isRenew.defined) { this.valueMap.put("isRenew", isRenew.value); }
      this.seasonFrom = seasonFrom;
      if (seasonFrom.defined) { this.valueMap.put("seasonFrom", seasonFrom.value); }
      this.seasonTo = seasonTo;
      if (seasonTo.defined) { this.valueMap.put("seasonTo", seasonTo.value); }
      this.releaseFlags = releaseFlags;
      if (releaseFlags.defined) { this.valueMap.put("releaseFlags", releaseFlags.value); }
      this.isLogged = isLogged;
      if (isLogged.defined) { this.valueMap.put("isLogged", isLogged.value); }
      this.releaseFilterFlags = releaseFilterFlags;
      if (releaseFilterFlags.defined) { this.valueMap.put("releaseFilterFlags", releaseFilterFlags.value); }
      this.releaseStatus = releaseStatus;
      if (releaseStatus.defined) { this.valueMap.put("releaseStatus", releaseStatus.value); }
      this.companyLimitation = companyLimitation;
      if (companyLimitation.defined) { this.valueMap.put("companyLimitation", companyLimitation.value); }
      this.filterType = filterType;
      if (filterType.defined) { this.valueMap.put("filterType", filterType.value); }
      this.dateFrom = dateFrom;
      if (dateFrom.defined) { this.valueMap.put("dateFrom", dateFrom.value); }
      this.withChildren = withChildren;
      if (withChildren.defined) { this.valueMap.put("withChildren", withChildren.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<CountryCode> country() { return country; }
    public Input<List<SeriesSorting>> order() { return order; }
    public Input<List<SeriesType>> type() { return type; }
    public Input<List<Genre>> excludedGenres() { return excludedGenres; }
    public Input<List<CountryCode>> countryFilter() { return countryFilter; }
    public Input<List<Integer>> decade() { return decade; }
    public Input<List<Genre>> genres() { return genres; }
    public Input<Boolean> isUpcoming() { return isUpcoming; }
    public Input<List<Status>> status() { return status; }
    public Input<Object> from() { return from; }
    public Input<Object> to() { return to; }
    public Input<Boolean> isRenew() { return isRenew; }
    public Input<Object> seasonFrom() { return seasonFrom; }
    public Input<Object> seasonTo() { return seasonTo; }
    public Input<List<BaseReleaseType>> releaseFlags() { return releaseFlags; }
    public Input<Boolean> isLogged() { return isLogged; }
    public Input<List<ReleaseFilterFlagValue>> releaseFilterFlags() { return releaseFilterFlags; }
    public Input<List<ReleaseFilterStatusValue>> releaseStatus() { return releaseStatus; }
    public Input<List<Integer>> companyLimitation() { return companyLimitation; }
    public Input<List<ReleaseFilterTypeValue>> filterType() { return filterType; }
    public Input<Object> dateFrom() { return dateFrom; }
    public Input<Boolean> withChildren() { return withChildren; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (order.defined) { writer.writeList("order", order.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (SeriesSorting $item : order.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (type.defined) { writer.writeList("type", type.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (SeriesType $item : type.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (excludedGenres.defined) { writer.writeList("excludedGenres", excludedGenres.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Genre $item : excludedGenres.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (countryFilter.defined) { writer.writeList("countryFilter", countryFilter.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (CountryCode $item : countryFilter.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (decade.defined) { writer.writeList("decade", decade.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Integer $item : decade.value) { listItemWriter.writeInt($item); } } } : null); }
        if (genres.defined) { writer.writeList("genres", genres.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Genre $item : genres.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (isUpcoming.defined) { writer.writeBoolean("isUpcoming", isUpcoming.value); }
        if (status.defined) { writer.writeList("status", status.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Status $item : status.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (from.defined) { writer.writeCustom("from", CustomType.DATETIME, from.value); }
        if (to.defined) { writer.writeCustom("to", CustomType.DATETIME, to.value); }
        if (isRenew.defined) { writer.writeBoolean("isRenew", isRenew.value); }
        if (seasonFrom.defined) { writer.writeCustom("seasonFrom", CustomType.DATETIME, seasonFrom.value); }
        if (seasonTo.defined) { writer.writeCustom("seasonTo", CustomType.DATETIME, seasonTo.value); }
        if (releaseFlags.defined) { writer.writeList("releaseFlags", releaseFlags.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (BaseReleaseType $item : releaseFlags.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (isLogged.defined) { writer.writeBoolean("isLogged", isLogged.value); }
        if (releaseFilterFlags.defined) { writer.writeList("releaseFilterFlags", releaseFilterFlags.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (ReleaseFilterFlagValue $item : releaseFilterFlags.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (releaseStatus.defined) { writer.writeList("releaseStatus", releaseStatus.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (ReleaseFilterStatusValue $item : releaseStatus.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (companyLimitation.defined) { writer.writeList("companyLimitation", companyLimitation.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Integer $item : companyLimitation.value) { listItemWriter.writeInt($item); } } } : null); }
        if (filterType.defined) { writer.writeList("filterType", filterType.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (ReleaseFilterTypeValue $item : filterType.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (dateFrom.defined) { writer.writeCustom("dateFrom", CustomType.DATETIME, dateFrom.value); }
        if (withChildren.defined) { writer.writeBoolean("withChildren", withChildren.value); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("seriesList", "seriesList", new UnmodifiableMapBuilder<String, Object>(23).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).put("order", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "order").build()).put("type", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "type").build()).put("excludedGenres", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "excludedGenres").build()).put("countryFilter", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "countryFilter").build()).put("decade", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "decade").build()).put("genres", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "genres").build()).put("isUpcoming", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isUpcoming").build()).put("status", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "status").build()).put("from", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "from").build()).put("to", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "to").build()).put("isRenew", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isRenew").build()).put("seasonFrom", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "seasonFrom").build()).put("seasonTo", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "seasonTo").build()).put("releaseFlags", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "releaseFlags").build()).put("isLogged", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isLogged").build()).put("releaseFilterFlags", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "releaseFilterFlags").build()).put("releaseStatus", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "releaseStatus").build()).put("companyLimitation", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "companyLimitation").build()).put("filterType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "filterType").build()).put("dateFrom", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "dateFrom").build()).put("withChildren", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "withChildren").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final SeriesList seriesList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(SeriesList seriesList) {
      this.seriesList = seriesList;
    }
    public SeriesList seriesList() { return this.seriesList; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], seriesList != null ? seriesList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "seriesList=" + seriesList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.seriesList == null ? that.seriesList == null : this.seriesList.equals(that.seriesList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (seriesList == null) ? 0 : seriesList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeriesList.Mapper seriesListFieldMapper = new SeriesList.Mapper();
      @Override public Data map(ResponseReader reader) {
        final SeriesList seriesList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeriesList>() { @Override public SeriesList read(ResponseReader reader) { return seriesListFieldMapper.map(reader); } });
        return new Data(seriesList);
      }
    }
  }
  public static class SeriesList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SeriesList(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo pageInfo() { return this.pageInfo; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "SeriesList{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SeriesList) { SeriesList that = (SeriesList) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<SeriesList> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public SeriesList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new SeriesList(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge) { Edge that = (Edge) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();
      @Override public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() { @Override public Node read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge(__typename, node);
      }
    }
  }
  public static class Node {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("imagesCount", "imagesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("synopsisLong", "synopsisLong", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("universe", "universe", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("episodeLength", "episodeLength", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("trendingEvolution", "trendingEvolution", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final List<String> genres;
    @Nullable final Integer imagesCount;
    @Nullable final List<String> languages;
    @Nullable final Integer newsCount;
    @Nullable final String status;
    @Nullable final String synopsisLong;
    @Nullable final String universe;
    @Nullable final Integer videosCount;
    @Nullable final String episodeLength;
    @Nullable final String trendingEvolution;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String id, Integer internalId, String __typename, List<String> genres, Integer imagesCount, List<String> languages, Integer newsCount, String status, String synopsisLong, String universe, Integer videosCount, String episodeLength, String trendingEvolution) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.genres = genres;
      this.imagesCount = imagesCount;
      this.languages = languages;
      this.newsCount = newsCount;
      this.status = status;
      this.synopsisLong = synopsisLong;
      this.universe = universe;
      this.videosCount = videosCount;
      this.episodeLength = episodeLength;
      this.trendingEvolution = trendingEvolution;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public List<String> genres() { return this.genres; }
    public Integer imagesCount() { return this.imagesCount; }
    public List<String> languages() { return this.languages; }
    public Integer newsCount() { return this.newsCount; }
    public String status() { return this.status; }
    public String synopsisLong() { return this.synopsisLong; }
    public String universe() { return this.universe; }
    public Integer videosCount() { return this.videosCount; }
    public String episodeLength() { return this.episodeLength; }
    public String trendingEvolution() { return this.trendingEvolution; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeList($responseFields[3], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[4], imagesCount);
        writer.writeList($responseFields[5], languages, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[6], newsCount);
        writer.writeString($responseFields[7], status);
        writer.writeString($responseFields[8], synopsisLong);
        writer.writeString($responseFields[9], universe);
        writer.writeInt($responseFields[10], videosCount);
        writer.writeString($responseFields[11], episodeLength);
        writer.writeString($responseFields[12], trendingEvolution);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", genres=" + genres + ", imagesCount=" + imagesCount + ", languages=" + languages + ", newsCount=" + newsCount + ", status=" + status + ", synopsisLong=" + synopsisLong + ", universe=" + universe + ", videosCount=" + videosCount + ", episodeLength=" + episodeLength + ", trendingEvolution=" + trendingEvolution + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)) && (this.imagesCount == null ? that.imagesCount == null : this.imagesCount.equals(that.imagesCount)) && (this.languages == null ? that.languages == null : this.languages.equals(that.languages)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.synopsisLong == null ? that.synopsisLong == null : this.synopsisLong.equals(that.synopsisLong)) && (this.universe == null ? that.universe == null : this.universe.equals(that.universe)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)) && (this.episodeLength == null ? that.episodeLength == null : this.episodeLength.equals(that.episodeLength)) && (this.trendingEvolution == null ? that.trendingEvolution == null : this.trendingEvolution.equals(that.trendingEvolution)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
        h *= 1000003; h ^= (imagesCount == null) ? 0 : imagesCount.hashCode();
        h *= 1000003; h ^= (languages == null) ? 0 : languages.hashCode();
        h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
        h *= 1000003; h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003; h ^= (synopsisLong == null) ? 0 : synopsisLong.hashCode();
        h *= 1000003; h ^= (universe == null) ? 0 : universe.hashCode();
        h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
        h *= 1000003; h ^= (episodeLength == null) ? 0 : episodeLength.hashCode();
        h *= 1000003; h ^= (trendingEvolution == null) ? 0 : trendingEvolution.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final List<String> genres = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer imagesCount = reader.readInt($responseFields[4]);
        final List<String> languages = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer newsCount = reader.readInt($responseFields[6]);
        final String status = reader.readString($responseFields[7]);
        final String synopsisLong = reader.readString($responseFields[8]);
        final String universe = reader.readString($responseFields[9]);
        final Integer videosCount = reader.readInt($responseFields[10]);
        final String episodeLength = reader.readString($responseFields[11]);
        final String trendingEvolution = reader.readString($responseFields[12]);
        return new Node(id, internalId, __typename, genres, imagesCount, languages, newsCount, status, synopsisLong, universe, videosCount, episodeLength, trendingEvolution);
      }
    }
  }
  public static class PageInfo {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo) { PageInfo that = (PageInfo) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}
