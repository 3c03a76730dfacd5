package o

typealias FabTransformationBehavior = com.urbanairship.messagecenter.MessageCenter
