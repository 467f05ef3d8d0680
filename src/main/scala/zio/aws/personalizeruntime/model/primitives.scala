/*
 * Zio-prelude newtypes over String and Int keep ARNs, user IDs, result counts and filter names and
 * values apart as distinct types; each alias names its companion's Type.
 */
package zio.aws.personalizeruntime.model

import zio.prelude.Newtype

package object primitives {
  object Arn extends Newtype[String]
  type Arn = Arn.Type
  object UserID extends Newtype[String]
  type UserID = UserID.Type
  object NumResults extends Newtype[Int]
  type NumResults = NumResults.Type
  object FilterAttributeName extends Newtype[String]
  type FilterAttributeName = FilterAttributeName.Type
  object FilterAttributeValue extends Newtype[String]
  type FilterAttributeValue = FilterAttributeValue.Type
}
