/*
 * Defines a GraphQL query that fetches one news item by id, along with the types that carry its
 * variables and decode its response. Callers gather four optional variables through Builder, and
 * the constructor packs them into Variables. composeRequestBody passes this query object to
 * OperationRequestBodyComposer to build the request. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, and the response is mapped by Data.Mapper, then News.Mapper, then
 * Fragments.Mapper, and finally NewsFragmentLight.Mapper; each marshaller walks the same chain to
 * write a value out again. Instances hold no mutable state apart from lazily cached hash codes and
 * strings.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.fragment.NewsFragmentLight;
import request.type.CountryCode;

/**
 * Data is both the raw and the wrapped result type of this Query, which is why wrapData returns
 * its argument unchanged. An instance holds one fixed set of variables and keeps no other
 * per-request state.
 */
public final class NewsQuery implements Query<NewsQuery.Data, NewsQuery.Data, NewsQuery.Variables> {
  /**
   * Fixed literal returned by operationId(); nothing here computes it from QUERY_DOCUMENT, so the
   * two must be kept in step by hand when either one changes.
   */
  public static final String OPERATION_ID = "ba738c412fb03976cd22dd5e48491301c1ede37b8fabec082c3de7355ed6245a";

  /**
   * Query text minified once, when the class loads. The top-level news field receives only $id.
   * $country is used by the two releases selections in NewsMovieFragmentLight, $imageSize by the
   * resize argument in ImageInfoFragment, and $snapshotImageSize by the snapshot url in
   * MediumVideoFragment. All four variables are declared without a non-null marker, which matches
   * Builder leaving each one absent by default. Every fragment spread must have its definition in
   * this same string, so removing a fragment body means removing its spreads too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NewsQuery($id: String, $country: CountryCode, $imageSize: [Int], $snapshotImageSize: [Int]) {\n"
        + "  news(id: $id) {\n"
        + "    __typename\n"
        + "    ...NewsFragmentLight\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsFragmentLight on News {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  type\n"
        + "  title\n"
        + "  picture {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  headline\n"
        + "  publication {\n"
        + "    __typename\n"
        + "    startsAt\n"
        + "    publicationRange {\n"
        + "      __typename\n"
        + "      startsAt\n"
        + "    }\n"
        + "  }\n"
        + "  categories\n"
        + "  universes\n"
        + "  authors(first: 1) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        author {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "  pages {\n"
        + "    __typename\n"
        + "    number\n"
        + "    title\n"
        + "    video {\n"
        + "      __typename\n"
        + "      ...MediumVideoFragment\n"
        + "    }\n"
        + "    body_json {\n"
        + "      __typename\n"
        + "      body\n"
        + "      relatedEntities {\n"
        + "        __typename\n"
        + "        ...NewsMovieFragmentLight\n"
        + "        ...NewsSeriesFragmentLight\n"
        + "        ...NewsPersonFragmentLight\n"
        + "        ...NewsVideoFragmentLight\n"
        + "        ...NewsSeasonFragmentLight\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  slides {\n"
        + "    __typename\n"
        + "    ...NewsSlideFragment\n"
        + "  }\n"
        + "  relatedNews {\n"
        + "    __typename\n"
        + "    ...NewsListFragmentLight\n"
        + "  }\n"
        + "  relatedEntities {\n"
        + "    __typename\n"
        + "    ...NewsMovieFragmentLight\n"
        + "    ...NewsSeriesFragmentLight\n"
        + "    ...NewsPersonFragmentLight\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsSlideFragment on NewsSlide {\n"
        + "  __typename\n"
        + "  number\n"
        + "  title\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...ImageInfoFragment\n"
        + "  }\n"
        + "  body_json {\n"
        + "    __typename\n"
        + "    body\n"
        + "  }\n"
        + "}\n"
        + "fragment ImageInfoFragment on InternalImage {\n"
        + "  __typename\n"
        + "  id\n"
        + "  url(format: JPG, overlayPosition: CENTER, resize: $imageSize)\n"
        + "  relatedEntities {\n"
        + "    id\n"
        + "    stringValue\n"
        + "    __typename\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsListFragmentLight on News {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  publication {\n"
        + "    __typename\n"
        + "    startsAt\n"
        + "  }\n"
        + "  title\n"
        + "  categories\n"
        + "  picture {\n"
        + "    __typename\n"
        + "    id\n"
        + "    url\n"
        + "  }\n"
        + "  pages {\n"
        + "    __typename\n"
        + "    body_json {\n"
        + "      __typename\n"
        + "      relatedEntities {\n"
        + "        __typename\n"
        + "        ...NewsMovieFragmentVeryLight\n"
        + "        ...NewsSeriesFragmentVeryLight\n"
        + "        ...NewsPersonFragmentVeryLight\n"
        + "        ...NewsVideoFragmentVeryLight\n"
        + "        ...NewsSeasonFragmentVeryLight\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  slides {\n"
        + "    __typename\n"
        + "    number\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsMovieFragmentVeryLight on Movie {\n"
        + "  __typename\n"
        + "  title\n"
        + "  id\n"
        + "}\n"
        + "fragment NewsSeriesFragmentVeryLight on Series {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment NewsPersonFragmentVeryLight on Person {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  id\n"
        + "}\n"
        + "fragment NewsVideoFragmentVeryLight on Video {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment NewsSeasonFragmentVeryLight on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  series {\n"
        + "    __typename\n"
        + "    title\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsMovieFragmentLight on Movie {\n"
        + "  __typename\n"
        + "  title\n"
        + "  id\n"
        + "  credits(first: 1, department: DIRECTION) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          lastName\n"
        + "          firstName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "    pressReview {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  flags {\n"
        + "    __typename\n"
        + "    hasShowtime\n"
        + "    hasOnlineProduct\n"
        + "    hasPhysicalProduct\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    dailymotion\n"
        + "    title\n"
        + "    duration\n"
        + "    files {\n"
        + "      __typename\n"
        + "      quality\n"
        + "      height\n"
        + "      url\n"
        + "      size\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      id\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  releases(type: [RELEASED], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "  }\n"
        + "  svodReleases: releases(type: [SVOD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "    companyLimitation {\n"
        + "      __typename\n"
        + "      internalId\n"
        + "    }\n"
        + "  }\n"
        + "  data {\n"
        + "    __typename\n"
        + "    productionYear\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    ...TagFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsSeriesFragmentLight on Series {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  episodeLength\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER], withChildren: true) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    dailymotion\n"
        + "    type\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "    pressReview {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  seasons(order: [NUMBER_DESC], first: 3) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...SeasonFragmentVeryLight\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  originalBroadcast {\n"
        + "    __typename\n"
        + "    firstAiredDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    ...TagFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsPersonFragmentLight on Person {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  id\n"
        + "  picture {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  positions {\n"
        + "    __typename\n"
        + "    name\n"
        + "    department\n"
        + "  }\n"
        + "}\n"
        + "fragment ReleaseUpcomingFragment on ReleaseFlags {\n"
        + "  __typename\n"
        + "  product {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  release {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  upcoming {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment TagFragment on Tag {\n"
        + "  __typename\n"
        + "  internalId\n"
        + "  scope\n"
        + "}\n"
        + "fragment SeasonFragmentVeryLight on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  status\n"
        + "  startsAtPartial {\n"
        + "    __typename\n"
        + "    date\n"
        + "  }\n"
        + "  endsAtPartial {\n"
        + "    __typename\n"
        + "    date\n"
        + "  }\n"
        + "  cast(first: 3) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        actor {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    type\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment MediumVideoFragment on Video {\n"
        + "  __typename\n"
        + "  id\n"
        + "  videoInternalId: internalId\n"
        + "  dailymotion\n"
        + "  title\n"
        + "  duration\n"
        + "  type\n"
        + "  publication {\n"
        + "    __typename\n"
        + "    startsAt\n"
        + "  }\n"
        + "  files(format: [MP4_LC, MP4_HIP, MP4_HIP_RAW, MP4_LC_RAW, MP4_ARCHIVE], quality: [LOW, MEDIUM, STANDARD, HIGH, HIGHEST]) {\n"
        + "    __typename\n"
        + "    ...VideoFileFragment\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    metric {\n"
        + "      __typename\n"
        + "      starts\n"
        + "    }\n"
        + "  }\n"
        + "  snapshot {\n"
        + "    __typename\n"
        + "    id\n"
        + "    url(format: JPG, overlayPosition: CENTER, resize: $snapshotImageSize)\n"
        + "  }\n"
        + "  language\n"
        + "  relatedEntities {\n"
        + "    __typename\n"
        + "    ... on Movie {\n"
        + "      id\n"
        + "      title\n"
        + "    }\n"
        + "    ... on Series {\n"
        + "      id\n"
        + "      title\n"
        + "    }\n"
        + "    ... on Season {\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment VideoFileFragment on VideoFile {\n"
        + "  __typename\n"
        + "  url\n"
        + "  formats\n"
        + "  size\n"
        + "  width\n"
        + "  height\n"
        + "  quality\n"
        + "}\n"
        + "fragment NewsVideoFragmentLight on Video {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  dailymotion\n"
        + "  title\n"
        + "  files {\n"
        + "    __typename\n"
        + "    url\n"
        + "    quality\n"
        + "  }\n"
        + "  snapshot {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    metric {\n"
        + "      __typename\n"
        + "      starts\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsSeasonFragmentLight on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  startsAt\n"
        + "  status\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  series {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    synopsis\n"
        + "    genres\n"
        + "    poster {\n"
        + "      __typename\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    originalBroadcast {\n"
        + "      __typename\n"
        + "      channel {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    releaseFlags {\n"
        + "      __typename\n"
        + "      ...ReleaseUpcomingFragment\n"
        + "    }\n"
        + "  }\n"
        + "  videos {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    dailymotion\n"
        + "    title\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "  }\n"
        + "  episodes(first: 1) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "        number\n"
        + "        title\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    id\n"
        + "    url\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name() method returns the fixed string "NewsQuery", matching the operation name inside
   * QUERY_DOCUMENT; name() hands out this one shared instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewsQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() returns this same object.
   */
  private final NewsQuery.Variables variables;

  /**
   * Each variable comes wrapped in Input so that a variable that was never set can be told apart
   * from one set to null. The wrappers must be non-null, but the values inside them may be null.
   */
  public NewsQuery(@NotNull Input<String> id, @NotNull Input<CountryCode> country,
      @NotNull Input<List<Integer>> imageSize, @NotNull Input<List<Integer>> snapshotImageSize) {
    // Only the Input wrappers are checked, not their values; a wrapper whose value is null passes,
    // and the marshaller in Variables decides how it is written.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(imageSize, "imageSize == null");
    Utils.checkNotNull(snapshotImageSize, "snapshotImageSize == null");
    // Runs only after all four checks pass, so a query is never built around a null wrapper.
    variables = new NewsQuery.Variables(id, country, imageSize, snapshotImageSize);
  }

  /**
   * The only way to get a Builder from outside the package, since its constructor is
   * package-private; every variable starts absent unless a setter is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
    // full QUERY_DOCUMENT along with the variables, encoded with the given scalar adapters.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public OperationName name() {
    // Always the shared OPERATION_NAME constant.
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<NewsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all end in this call, so decoding behaviour for every entry point
    // is decided here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text, not the readable multi-line literal written above.
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<NewsQuery.Data> responseFieldMapper() {
    // Builds a new Data.Mapper on each call; each mapper creates its own child mappers, so no
    // mapper state is shared between calls.
    return new Data.Mapper();
  }

  @Override
  public NewsQuery.Data wrapData(NewsQuery.Data data) {
    // No conversion is needed because Data is both the raw and the wrapped type of this Query.
    return data;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same as the overload that takes scalarTypeAdapters, but with ScalarTypeAdapters.DEFAULT, so
    // no caller-supplied scalar adapters are used.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  @NotNull
  public Response<NewsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, and hands off to the
    // source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public NewsQuery.Variables variables() {
    // The Variables built in the constructor, the same instance on every call.
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are left to the caller; the other two composeRequestBody overloads are this call
    // with false and true.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  @NotNull
  public Response<NewsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Fills in ScalarTypeAdapters.DEFAULT and delegates.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<NewsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    // Goes ByteString to Buffer through the ByteString overload, then to the BufferedSource
    // overload, both times with DEFAULT adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // Returns the constant identifier as written.
    return OPERATION_ID;
  }

  /**
   * News
   */
  public static class News {
    /**
     * Mapper reads and the marshaller writes only the first entry, __typename. The rest of the
     * news object is read through Fragments at the same level of the response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Concrete GraphQL type name sent with the object; it is required, so if the reader yields
     * null the constructor throws.
     */
    @NotNull
    final String __typename;

    /**
     * Holds the decoded NewsFragmentLight, which carries all of the item's selected data.
     */
    @NotNull
    private final Fragments fragments;

    /**
     * Both arguments are required; Utils.checkNotNull rejects null and returns the value, which is
     * then stored.
     */
    public News(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return __typename;
    }

    @NotNull
    public Fragments fragments() {
      return fragments;
    }

    /**
     * Each call returns a new marshaller that writes __typename first and then the fragment
     * fields, the same order in which Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          Fragments $fragments = fragments;
          // The fragment writes into this same writer rather than into a nested object, because
          // its fields sit beside __typename in the response.
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof News) {
        News that = (News) o;
        // Both fields are non-null by construction, so equality compares them directly with no
        // null checks.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Cache for hashCode(). It is transient so it stays out of serialized form, and volatile so a
     * value stored by one thread is seen by others. Two threads may both compute it, but they get
     * the same number from the same final fields.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true also sees the stored hash. Using a flag
     * instead of testing for zero lets a real hash of zero be cached too.
     */
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplying by 1000003 before each XOR makes field order matter. For example, if
        // __typename hashes to 5 and fragments to 7: 1 * 1000003 = 1000003, XOR 5 gives 1000006,
        // multiplying by 1000003 overflows int and wraps, and then XOR 7 gives the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built lazily on first use; a race may build it twice, but both strings are equal.
     */
    private transient volatile String $toString;

    @Override
    public String toString() {
      // A null cache means the description has not been built yet.
      if ($toString == null) {
        $toString = "News{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Decodes one news object by reading __typename and then letting Fragments.Mapper read the
     * fragment from the same reader. The child mapper lives in a field so repeated map calls reuse
     * it.
     */
    public static final class Mapper implements ResponseFieldMapper<News> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public News map(ResponseReader reader) {
        // A null here makes the News constructor throw, so a response without __typename fails to
        // decode.
        final String $__typename = reader.readString($responseFields[0]);
        // Reads from the same reader, not a nested one, because the fragment's fields live in the
        // same object as __typename.
        final Fragments $fragments = fragmentsFieldMapper.map(reader);
        return new News($__typename, $fragments);
      }
    }

    /**
     * Groups the fragments spread on news. Only NewsFragmentLight is spread there, so there is a
     * single required member.
     */
    public static class Fragments {
      @NotNull
      final NewsFragmentLight newsFragmentLight;

      /**
       * Rejects a null fragment, so a Fragments instance always holds decoded data.
       */
      public Fragments(@NotNull NewsFragmentLight newsFragmentLight) {
        this.newsFragmentLight = Utils.checkNotNull(newsFragmentLight, "newsFragmentLight == null");
      }

      @NotNull
      public NewsFragmentLight newsFragmentLight() {
        return newsFragmentLight;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            NewsFragmentLight $newsFragmentLight = newsFragmentLight;
            // writeFragment takes the fragment's own marshaller, so its fields land in the current
            // object.
            writer.writeFragment($newsFragmentLight.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests entirely on the fragment's own equals.
          return this.newsFragmentLight.equals(that.newsFragmentLight);
        }
        return false;
      }

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Same scheme as News.hashCode with one field: 1 * 1000003, then XOR the fragment's hash.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= newsFragmentLight.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          // Cached like the hash; the fragment's toString is captured the first time only.
          $toString = "Fragments{"
            + "newsFragmentLight=" + newsFragmentLight
            + "}";
        }
        return $toString;
      }

      /**
       * Reads NewsFragmentLight and wraps it. If readFragment returns null, the Fragments
       * constructor throws.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename, the field that readFragment receives.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Mapper and reused on each map call.
         */
        final NewsFragmentLight.Mapper newsFragmentLightFieldMapper = new NewsFragmentLight.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader only forwards to the shared NewsFragmentLight mapper.
          final NewsFragmentLight newsFragmentLight = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NewsFragmentLight>() {
            @Override
            public NewsFragmentLight read(ResponseReader reader) {
              return newsFragmentLightFieldMapper.map(reader);
            }
          });
          return new Fragments(newsFragmentLight);
        }
      }
    }
  }

  /**
   * Root of the response data, holding the single top-level news field, which is nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the top-level news field. Its response and field name are both news, and its one
     * argument, id, is bound to the query variable $id through the kind and variableName entries.
     * optional is set to true, and there are no conditions. The argument map must stay in step
     * with news(id: $id) in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject(
          "news", "news",
          new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Left null when the response carries null for news.
     */
    @Nullable
    final News news;

    /**
     * Accepts null, unlike News, because the news field is optional.
     */
    public Data(@Nullable News news) {
      this.news = news;
    }

    @Nullable
    public News news() {
      return this.news;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null news is written as a null field; no marshaller is called on it.
          writer.writeObject($responseFields[0], news != null ? news.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data with null news are equal; otherwise the comparison uses News.equals.
        return (this.news == null) ? (that.news == null) : this.news.equals(that.news);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null news contributes 0, so such a Data always hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (news == null) ? 0 : news.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Printing relies on News.toString, which is itself cached.
        $toString = "Data{"
          + "news=" + news
          + "}";
      }
      return $toString;
    }

    /**
     * The mapper returned by responseFieldMapper(). It reads news as a nested object and decodes
     * that object with News.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final News.Mapper newsFieldMapper = new News.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns, including null, goes straight into Data.
        final News news = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<News>() {
          @Override
          public News read(ResponseReader reader) {
            return newsFieldMapper.map(reader);
          }
        });
        return new Data(news);
      }
    }
  }

  /**
   * Holds the four query variables both as Input wrappers and as a name-to-value map. Only a
   * variable whose Input is defined appears in the map and in the marshaller's output; an
   * undefined one is left out entirely rather than sent as null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so entries appear as id, country, imageSize,
     * snapshotImageSize, skipping any undefined ones. Marked transient to keep it out of
     * serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * Kept as Input so the marshaller can tell an absent variable from one set to null.
     */
    private final Input<String> id;

    private final Input<CountryCode> country;

    private final Input<List<Integer>> imageSize;

    private final Input<List<Integer>> snapshotImageSize;

    /**
     * Each argument must be non-null because its defined flag is read here; NewsQuery's
     * constructor checks this before calling.
     */
    public Variables(Input<String> id, Input<CountryCode> country, Input<List<Integer>> imageSize,
        Input<List<Integer>> snapshotImageSize) {
      this.id = id;
      this.country = country;
      this.imageSize = imageSize;
      this.snapshotImageSize = snapshotImageSize;
      if (id.defined) {
        // Stores the raw value, which may be null while defined. Country stays a CountryCode in
        // this map, whereas the marshaller writes its rawValue.
        this.valueMap.put("id", id.value);
      }
      if (country.defined) {
        this.valueMap.put("country", country.value);
      }
      if (imageSize.defined) {
        this.valueMap.put("imageSize", imageSize.value);
      }
      if (snapshotImageSize.defined) {
        this.valueMap.put("snapshotImageSize", snapshotImageSize.value);
      }
    }

    /**
     * Returns the wrapper rather than the raw value, so callers can see whether id was defined.
     */
    public Input<String> id() {
      return id;
    }

    public Input<CountryCode> country() {
      return country;
    }

    public Input<List<Integer>> imageSize() {
      return imageSize;
    }

    public Input<List<Integer>> snapshotImageSize() {
      return snapshotImageSize;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map; callers see later contents but cannot change
      // them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each defined variable is written by type: id as a string, country as its rawValue string,
      // and the two size lists as integer lists. A defined variable whose value is null is written
      // as null; for example, country defined with null produces writeString("country", null).
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (country.defined) {
            writer.writeString("country", country.value != null ? country.value.rawValue() : null);
          }
          if (imageSize.defined) {
            // The ListWriter is created only when the list is non-null, and it writes items in
            // list order. For example, [300, 200] produces writeInt(300) and then writeInt(200).
            writer.writeList("imageSize", imageSize.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : imageSize.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          if (snapshotImageSize.defined) {
            // Same pattern as imageSize, applied to the snapshot size list.
            writer.writeList("snapshotImageSize", snapshotImageSize.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : snapshotImageSize.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Mutable collector for the four variables. Each field starts as Input.absent(), and build()
   * passes the current wrappers to NewsQuery. Setters return this for chaining, and a later call
   * to either setter for the same variable replaces the earlier value.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<CountryCode> country = Input.absent();

    private Input<List<Integer>> imageSize = Input.absent();

    private Input<List<Integer>> snapshotImageSize = Input.absent();

    /**
     * Package-private, so callers outside the package go through NewsQuery.builder().
     */
    Builder() {
    }

    public Builder id(@Nullable String id) {
      // Wraps a plain value, which may be null, with Input.fromNullable; use idInput to supply a
      // ready-made Input instead.
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(@NotNull Input<String> id) {
      // Stores the wrapper as given, which allows setting it back to Input.absent(); the wrapper
      // itself must be non-null.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder country(@Nullable CountryCode country) {
      // Plain-value setter for country; countryInput takes a ready-made wrapper.
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(@NotNull Input<CountryCode> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder imageSize(@Nullable List<Integer> imageSize) {
      // Plain-value setter for the image resize list passed to ImageInfoFragment.
      this.imageSize = Input.fromNullable(imageSize);
      return this;
    }

    public Builder imageSizeInput(@NotNull Input<List<Integer>> imageSize) {
      this.imageSize = Utils.checkNotNull(imageSize, "imageSize == null");
      return this;
    }

    public Builder snapshotImageSize(@Nullable List<Integer> snapshotImageSize) {
      // Plain-value setter for the snapshot resize list passed to MediumVideoFragment.
      this.snapshotImageSize = Input.fromNullable(snapshotImageSize);
      return this;
    }

    public Builder snapshotImageSizeInput(@NotNull Input<List<Integer>> snapshotImageSize) {
      this.snapshotImageSize = Utils.checkNotNull(snapshotImageSize, "snapshotImageSize == null");
      return this;
    }

    public NewsQuery build() {
      // Each call builds a new NewsQuery from the current wrappers, so the Builder can be changed
      // and reused afterwards; the NewsQuery constructor checks the wrappers for null again.
      return new NewsQuery(id, country, imageSize, snapshotImageSize);
    }
  }
}
