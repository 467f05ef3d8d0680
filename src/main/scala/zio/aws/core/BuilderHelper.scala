package zio.aws.core

import zio.prelude.data.Optional

/** Sets a field on an SDK builder only when its value is Present. */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value.fold(builder)(setter(builder))
  }
}
object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
