/*
 * Converts a Personalize Runtime action-recommendations request between an immutable Scala case
 * class and the AWS SDK's Java request object. The case class holds each field as an Optional of a
 * wrapped primitive type. buildAwsValue unwraps the fields it holds and passes them to the SDK
 * builder. wrap goes the other way: it reads the SDK getters into a ReadOnly view. asReadOnly
 * chains these two steps, and ReadOnly.asEditable copies the view's five fields back into a new
 * case class, closing the round trip.
 */
package zio.aws.personalizeruntime.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/**
 * Every field defaults to Absent, so calling the constructor with no arguments compiles and yields
 * a request with no field set.
 */
final case class GetActionRecommendationsRequest(
  campaignArn: Optional[primitives.Arn] = Optional.Absent,
  userId: Optional[primitives.UserID] = Optional.Absent,
  numResults: Optional[primitives.NumResults] = Optional.Absent,
  filterArn: Optional[primitives.Arn] = Optional.Absent,
  filterValues: Optional[
    Map[primitives.FilterAttributeName, primitives.FilterAttributeValue]
  ] = Optional.Absent
) {
  /**
   * Builds a fresh SDK request on each call. Each Optional field is mapped through its primitive's
   * unwrap and then handed to the matching builder setter through optionallyWith.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.personalizeruntime.model.GetActionRecommendationsRequest = {
    import GetActionRecommendationsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.personalizeruntime.model.GetActionRecommendationsRequest
      .builder()
      .optionallyWith(campaignArn.map(value => primitives.Arn.unwrap(value)))(
        _.campaignArn
      )
      .optionallyWith(userId.map(value => primitives.UserID.unwrap(value)))(
        _.userId
      )
      .optionallyWith(
        numResults.map(value => primitives.NumResults.unwrap(value): Integer)
      )(_.numResults)
      .optionallyWith(filterArn.map(value => primitives.Arn.unwrap(value)))(_.filterArn)
      .optionallyWith(
        filterValues.map(value =>
          value
            .map { case (key, value) =>
              primitives.FilterAttributeName.unwrap(key) -> primitives.FilterAttributeValue.unwrap(value)
            }
            .asJava
        )
      )(_.filterValues)
      .build()
  }

  def asReadOnly: GetActionRecommendationsRequest.ReadOnly =
    // This goes through the SDK object, so the read-only view matches exactly what would be sent.
    GetActionRecommendationsRequest.wrap(buildAwsValue())
}
object GetActionRecommendationsRequest {
  /**
   * Being lazy, the helper is created on the first buildAwsValue call and then shared by every
   * instance of the case class.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.personalizeruntime.model.GetActionRecommendationsRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Reads the five abstract members of the view. For a Wrapper these are the vals already
     * converted when it was built, so no SDK getter is called again.
     */
    def asEditable: GetActionRecommendationsRequest =
      GetActionRecommendationsRequest(
        campaignArn,
        userId,
        numResults,
        filterArn,
        filterValues
      )
    def campaignArn: Optional[primitives.Arn]
    def userId: Optional[primitives.UserID]
    def numResults: Optional[primitives.NumResults]
    def filterArn: Optional[primitives.Arn]
    def filterValues: Optional[
      Map[primitives.FilterAttributeName, primitives.FilterAttributeValue]
    ]
    /**
     * These getters fail with an AwsError naming the field when it is Absent, rather than
     * returning an Optional.
     */
    def getCampaignArn: ZIO[Any, AwsError, primitives.Arn] =
      AwsError.unwrapOptionField("campaignArn", campaignArn)
    def getUserId: ZIO[Any, AwsError, primitives.UserID] =
      AwsError.unwrapOptionField("userId", userId)
    def getNumResults: ZIO[Any, AwsError, primitives.NumResults] =
      AwsError.unwrapOptionField("numResults", numResults)
    def getFilterArn: ZIO[Any, AwsError, primitives.Arn] =
      AwsError.unwrapOptionField("filterArn", filterArn)
    def getFilterValues: ZIO[Any, AwsError, Map[
      primitives.FilterAttributeName,
      primitives.FilterAttributeValue
    ]] = AwsError.unwrapOptionField("filterValues", filterValues)
  }
  /**
   * Fields are vals, so each SDK getter is read and converted once, when the wrapper is built.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.personalizeruntime.model.GetActionRecommendationsRequest
  ) extends GetActionRecommendationsRequest.ReadOnly {
    override val campaignArn: Optional[primitives.Arn] =
      optionalFromNullable(impl.campaignArn).map(value =>
        primitives.Arn(value)
      )
    override val userId: Optional[primitives.UserID] =
      optionalFromNullable(impl.userId).map(value => primitives.UserID(value))
    override val numResults: Optional[primitives.NumResults] =
      // optionalFromNullable turns a null Integer into Absent first, so the Int unboxing below
      // never sees null.
      optionalFromNullable(impl.numResults)
        .map(value => primitives.NumResults(value: Int))
    override val filterArn: Optional[primitives.Arn] =
      optionalFromNullable(impl.filterArn).map(value => primitives.Arn(value))
    /**
     * toMap copies the Java map view into an immutable Scala Map, so later changes to the SDK map
     * are not seen here.
     */
    override val filterValues: Optional[
      Map[primitives.FilterAttributeName, primitives.FilterAttributeValue]
    ] = optionalFromNullable(impl.filterValues).map(value =>
      value.asScala
        .map { case (key, value) =>
          primitives.FilterAttributeName(key) -> primitives.FilterAttributeValue(value)
        }
        .toMap
    )
  }
  /**
   * wrap performs no checks of its own. Any SDK getter that returns null simply becomes Absent in
   * the returned view.
   */
  def wrap(
    impl: software.amazon.awssdk.services.personalizeruntime.model.GetActionRecommendationsRequest
  ): GetActionRecommendationsRequest.ReadOnly = new Wrapper(impl)
}
