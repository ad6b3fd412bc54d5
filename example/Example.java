/*
 * Builds a factory, stores two ApiConsumer records and one FiveTen record in its in-memory
 * services, then prints the consumer whose name is radar-app and the number of FiveTen records.
 */
import com.pelmetor.af.service.ApiConsumerService;
import com.pelmetor.af.service.FiveTenService;
import com.pelmetor.af.service.ServiceFactory;
import com.pelmetor.ws.ApiConsumer;

import java.util.Collections;
import java.util.List;

/**
 * Keeps a few records in memory through the ServiceFactory and reads them back.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        ServiceFactory factory = new ServiceFactory();
        ApiConsumerService consumers = factory.getApiConsumerService();
        // A null guid makes the service assign a random UUID, so the printed guid differs on each
        // run.
        consumers.createApiConsumer(null, "owner-1", "weather-app", "tenet-a", "2026-12-12", "batch-1");
        consumers.createApiConsumer(null, "owner-2", "radar-app", "tenet-b", "2026-12-12", "batch-2");
        FiveTenService fiveTens = factory.getFiveTenService();
        fiveTens.createFiveTen(510, "five-ten");

        List<ApiConsumer> found = consumers.findApiConsumers(null, "name", "==", Collections.singletonList("radar-app"));
        for(ApiConsumer consumer : found)
        {
            System.out.println("ApiConsumer " + consumer.guid + ": owner " + consumer.owner + ", name " + consumer.name
                + ", tenet " + consumer.tenet + ", time " + consumer.time + ", batch " + consumer.batch);
        }
        // With every argument null, getCount matches each FiveTen record, so this prints 1.
        System.out.println("FiveTens: " + fiveTens.getCount(null, null, null, null));
    }
}
